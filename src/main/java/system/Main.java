/*
 * Builds the Spring context from AppConfiguration, which must provide an ActorSystem bean, and
 * prints that system's name once startup finishes.
 */
package system;

import akka.actor.ActorSystem;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * Start of the program
 */
public class Main {

    /**
     * @param args: String[]
     */
    public static void main(String[] args) {
        var context = new AnnotationConfigApplicationContext(AppConfiguration.class);
        System.out.println("Started " + context.getBean(ActorSystem.class).name());
    }
}
