package app.auth;

import io.reactivex.rxjava3.functions.Action;

/**
 * Closes the signed-in session locally, by kind: 0 (switching profile) clears the credentials but
 * holds the auth permit; 1 (logging out) clears the permit too.
 */
public final class AuthSessionAction implements Action {
    public final AuthSession session;
    public final int kind;

    public AuthSessionAction(AuthSession session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public final void run() {
        session.accessToken = null;
        session.refreshToken = null;
        session.pendingCredentials = null;
        session.profile = null;
        if (kind == 1) {
            session.permitId = null;
        }
    }
}
