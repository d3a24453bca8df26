/*
 * Part of the backend stand-in (see Backend): clubs, club choices and courseware.
 */
package backend;

public class Clubs {
    private final Backend backend;

    Clubs(Backend backend) {
        this.backend = backend;
    }
}
