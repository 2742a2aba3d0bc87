package app.auth;

import a70.c_2;
import app.model.EntityId;
import app.services.ServiceProvider;

/**
 * The signed-in session with the server: where it stands, its tokens, profile and permit, the
 * credentials waiting to be used, and the subscriptions of what it is doing (connecting,
 * retrying, switching profile, logging out, closing), with their time limits.
 */
public final class AuthSession {
    public final ServiceProvider serviceProvider;
    public AuthState state = AuthState.NoConnection;
    public boolean busy;
    public Object pendingCredentials;
    public String accessToken;
    public String refreshToken;
    public Object profile;
    public EntityId permitId;
    public c_2 connectDisposable;
    public c_2 retryDisposable;
    public Long retryTimeout;
    public c_2 switchDisposable;
    public Long switchTimeout;
    public c_2 logoutDisposable;
    public c_2 closeDisposable;

    public AuthSession(ServiceProvider serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public void setState(AuthState state) {
        this.state = state;
    }

    /** Whether there is a signed-in session: one that holds an access token. */
    public boolean isActive() {
        return accessToken != null;
    }

    /** Connected: nothing is being retried any more. */
    public void onConnected() {
        busy = false;
        if (retryDisposable != null) {
            retryDisposable.dispose();
            retryDisposable = null;
        }
        retryTimeout = null;
    }

    /** Stops connecting and stands without a connection. */
    public void disconnect() {
        if (connectDisposable != null) {
            connectDisposable.dispose();
            connectDisposable = null;
        }
        setState(AuthState.NoConnection);
    }
}
