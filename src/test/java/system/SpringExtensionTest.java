/*
 * Builds a context with AppConfiguration and the Echo actor bean, creates Echo through
 * SpringExtension props, and checks that an ask round-trips the message. This shows the bean name
 * resolves and the actor answers.
 */
package system;

import static org.junit.Assert.assertEquals;

import akka.actor.AbstractActor;
import akka.actor.ActorSystem;
import akka.pattern.Patterns;

import java.time.Duration;

import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.annotation.Scope;

/**
 * Echo, an actor bean made through the Spring extension, answers with its message
 */
public class SpringExtensionTest {

    /**
     * Prototype scope gives each getBean call from the Props creator a new Echo, since every actor
     * start needs its own instance.
     */
    @Scope("prototype")
    static class Echo extends AbstractActor {
        public Receive createReceive() {
            return(receiveBuilder().matchAny(message -> sender().tell(message, self())).build());
        }
    }

    @Test
    public void actorIsBeanOfContext() throws Exception {
        // Set before the context is built, because the assertion below expects the system to take
        // its name from this property.
        System.setProperty("actorSystemName", "test");
        var system = new AnnotationConfigApplicationContext(AppConfiguration.class, Echo.class).getBean(ActorSystem.class);
        assertEquals("test", system.name());
        // The bean name is Spring's default for the nested class: its short name with the first
        // letter lowered.
        var actor = system.actorOf(SpringExtension.SpringExtProvider.get(system).props("springExtensionTest.Echo"));
        // Waits at most five seconds; if no reply arrives, the future fails and get throws.
        assertEquals("hi", Patterns.ask(actor, "hi", Duration.ofSeconds(5)).toCompletableFuture().get());
    }
}
