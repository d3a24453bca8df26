/*
 * Part of the backend stand-in (see Backend): sign-in, points, the points mall, goods, exchange orders and their states.
 */
package backend;

public class Mall {
    private final Backend backend;

    Mall(Backend backend) {
        this.backend = backend;
    }
}
