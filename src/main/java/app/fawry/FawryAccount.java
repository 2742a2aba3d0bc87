package app.fawry;

/**
 * A Fawry account that a wallet can be topped up from, with the account's details as the top-up screen shows them.
 */
public final class FawryAccount {
    public final Object accountInfo;

    public FawryAccount(Object accountInfo) {
        this.accountInfo = accountInfo;
    }
}
