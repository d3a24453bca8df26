/*
 * Part of the backend stand-in (see Backend): live rooms, their history and gifts.
 */
package backend;

public class Lives {
    private final Backend backend;

    Lives(Backend backend) {
        this.backend = backend;
    }
}
