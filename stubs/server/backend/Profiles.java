/*
 * Part of the backend stand-in (see Backend): registering, passwords, phone, log-off, agreements and the profile.
 */
package backend;

public class Profiles {
    private final Backend backend;

    Profiles(Backend backend) {
        this.backend = backend;
    }
}
