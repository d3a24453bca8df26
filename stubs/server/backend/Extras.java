/*
 * Part of the backend stand-in (see Backend): my bought courses, the ability profile and the assessment test.
 */
package backend;

public class Extras {
    private final Backend backend;

    Extras(Backend backend) {
        this.backend = backend;
    }
}
