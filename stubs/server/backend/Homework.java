/*
 * Part of the backend stand-in (see Backend): subjects, terms, homework and its grading.
 */
package backend;

public class Homework {
    private final Backend backend;

    Homework(Backend backend) {
        this.backend = backend;
    }
}
