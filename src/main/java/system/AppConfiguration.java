package system;

import akka.actor.ActorSystem;

import com.typesafe.config.Config;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.ImportResource;
import org.springframework.core.env.Environment;

/**
 * Configuration class for relevant Spring beans
 */
@Configuration
@ImportResource("classpath*:**/applicationContext.xml")
class AppConfiguration {

    @Autowired
    private ApplicationContext applicationContext;

    /**
     * Bean method that contains the creation method of ActorSystem, the heart of the Akka Architecture
     * First it gets the applicationContext from the spring method args, then collects the
     * environment from the context and uses the String property "actorSystemName" and the Config class
     * property "config" to instantiate the actor system, the create method. Afterwards the spring extension
     * is initialized for the actor system in order to allow Actors to be managed by the applicationContext
     * @param applicationContext: ApplicationContext
     * @return: ActorSystem definitive actor system instance
     */
    @Bean
    public ActorSystem actorSystem(ApplicationContext applicationContext) {
        Environment environment = applicationContext.getEnvironment();
        String name = environment.getProperty("actorSystemName");
        // Environment.getProperty returns null when "config" is not set.
        Config config = environment.getProperty("config", Config.class);
        // Akka rejects a system name containing characters other than letters, digits, '-' or '_'.
        ActorSystem system = ActorSystem.create(name, config);
        // The Spring extension is initialized before the system is returned as a bean, so actors
        // created through it can resolve their beans from this context.
        SpringExtension.SpringExtProvider.get(system).initialize(applicationContext);
        return(system);
    }
}
