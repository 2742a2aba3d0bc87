package app.dispatch10;

import app.auth.AuthState;

import s50.f_2;

/**
 * Builds the auth binding of the kind from the app callbacks and the account store. Kind 1 is
 * the auth state: connected while the store holds an account, else without a connection.
 */
public final class AuthFactory implements s50.c_2 {
    public final f_2 callbacks;
    public final f_2 accountStore;
    public final int kind;

    public AuthFactory(f_2 callbacks, f_2 accountStore, int kind) {
        this.callbacks = callbacks;
        this.accountStore = accountStore;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 1:
                return this.accountStore.get() != null ? AuthState.Connected : AuthState.NoConnection;
            default:
                throw new IllegalStateException("No binding of kind " + this.kind);
        }
    }
}
