/*
 * Part of the backend stand-in (see Backend): the balance log, recharge, withdrawal accounts and withdrawals.
 */
package backend;

public class Wallet {
    private final Backend backend;

    Wallet(Backend backend) {
        this.backend = backend;
    }
}
