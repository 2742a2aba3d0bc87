package app.smartrahal;

/**
 * A Smart Rahal account that a wallet can be topped up from, with the account's details as the top-up screen shows them.
 */
public final class SmartRahalAccount {
    public final Object accountInfo;

    public SmartRahalAccount(Object accountInfo) {
        this.accountInfo = accountInfo;
    }
}
