package app.flow2;

import app.auth.SignInType;

/** The sign-in under way in the startup steps: the type it was started for, until it is cleared. */
public final class SignInSession {
    public SignInType type;

    public void start(SignInType type) {
        this.type = type;
    }

    public void clear() {
        type = null;
    }
}
