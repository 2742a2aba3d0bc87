package app.account;

import app.services.ServiceProvider;

/** The account's stored settings: the preferences they are kept in. */
public final class AccountStore {
    public final ServiceProvider preferences;

    public AccountStore(ServiceProvider preferences) {
        this.preferences = preferences;
    }
}
