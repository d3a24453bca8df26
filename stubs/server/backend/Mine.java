/*
 * Part of the backend stand-in (see Backend): the 我的 tab's pages: unread messages, addresses, collections, feedback, messages, help, customer service.
 */
package backend;

public class Mine {
    private final Backend backend;

    Mine(Backend backend) {
        this.backend = backend;
    }
}
