/*
 * Lets Akka actors be created as Spring beans: the extension holds an ApplicationContext and turns
 * a bean name into Props whose creator looks that bean up. Akka keeps one extension instance per
 * ActorSystem, so initialize must be called on that instance before any such actor starts.
 */
package system;

import akka.actor.AbstractExtensionId;
import akka.actor.Actor;
import akka.actor.ExtendedActorSystem;
import akka.actor.Extension;
import akka.actor.Props;

import org.springframework.context.ApplicationContext;

/**
 * Akka extension, one per ActorSystem, that makes actors beans of the applicationContext
 */
public class SpringExtension extends AbstractExtensionId<SpringExtension> implements Extension {

    public static final SpringExtension SpringExtProvider = new SpringExtension();

    private ApplicationContext applicationContext;

    /**
     * @param system: ExtendedActorSystem
     * @return: SpringExtension the system's extension
     */
    public SpringExtension createExtension(ExtendedActorSystem system) {
        // Akka calls this once per system and keeps the result, so get(system) returns this new
        // instance, not SpringExtProvider.
        return(new SpringExtension());
    }

    /**
     * @param applicationContext: ApplicationContext
     */
    public void initialize(ApplicationContext applicationContext) {
        this.applicationContext = applicationContext;
    }

    /**
     * @param actorBeanName: String name of a prototype actor bean
     * @return: Props that fetch each actor from the applicationContext
     */
    public Props props(String actorBeanName) {
        // The lambda runs on every actor start or restart, so the context is read then, not here;
        // a prototype bean yields a fresh actor each time.
        return(Props.create(Actor.class, () -> (Actor) applicationContext.getBean(actorBeanName)));
    }
}
