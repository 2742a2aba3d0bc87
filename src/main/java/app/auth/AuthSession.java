package app.auth;

import a70.c_2;
import app.api.AuthenticateRequest;
import app.api.AuthenticateResponse;
import app.api.AuthenticateResult;
import app.connect.ConnectionSession;
import app.connection.SessionHandler;
import app.model.EntityId;
import app.services.ServiceProvider;
import bus.ConnectionApi;
import proto.Message2;

/**
 * The signed-in session with the server: where it stands, its tokens, profile and permit, the
 * credentials waiting to be used, and the subscriptions of what it is doing (connecting,
 * retrying, switching profile, logging out, closing), with their time limits. As a handler of
 * the connection it authenticates each connected session (with its access token, or this
 * install's id before one is given), then lets the app's requests go out on it; every message
 * from the server goes on to the requests.
 */
public final class AuthSession implements SessionHandler {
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
    /** The app's requests to the server, sent once a session has authenticated. */
    public ConnectionApi requests;
    /** The signed-in session's state, which follows the orders the server pushes on each connection. */
    public app.session.Session orders;
    /** This install's id: the token a session authenticates with while no access token is held. */
    public String installationId;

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

    /** This install's id, kept in storage: made once, on the first start. */
    public static String installationId(storage.Storage storage) {
        String id = storage.getString("installationId");
        if (id == null) {
            id = java.util.UUID.randomUUID().toString();
            storage.putString("installationId", id);
        }
        return id;
    }

    /** A session connected: the session's orders follow its messages, and it authenticates first. */
    @Override
    public void onConnected(ConnectionSession session) {
        if (orders != null) {
            orders.follow(session.handler.messages);
        }
        final AuthenticateRequest request = new AuthenticateRequest();
        request.token = accessToken != null ? accessToken : installationId;
        session.send(request);
    }

    /** The server's answer to the authentication lets the requests out on the session; the rest go to them. */
    @Override
    public void onMessage(ConnectionSession session, Message2 message) {
        if (message instanceof AuthenticateResponse) {
            if (((AuthenticateResponse) message).result == AuthenticateResult.OK) {
                setState(AuthState.Connected);
                onConnected();
                requests.attach(session::send);
            } else {
                setState(AuthState.NoConnection);
            }
            return;
        }
        requests.onMessage(message);
    }

    /** The session is gone: requests wait for the next one. */
    @Override
    public void onDisconnected(ConnectionSession session) {
        requests.detach();
        setState(AuthState.NoConnection);
    }
}
