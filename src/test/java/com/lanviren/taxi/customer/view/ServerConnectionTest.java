package com.lanviren.taxi.customer.view;

import static com.lanviren.taxi.customer.view.CustomerMainActivityStartTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.api.AuthenticateRequest;
import app.auth.AuthState;
import app.registry.EndpointRegistry;
import com.lanviren.taxi.customer.application.PassengerApp;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.LocalServer;

/** The app's start connects to the server that the setting names; the connection's own rules: redial. */
@RunWith(RobolectricTestRunner.class)
public class ServerConnectionTest {
    @ClassRule
    public static final StandInServer standIn = new StandInServer();
    private static final server.LocalServer server = standIn.server;

    private static PassengerApp app() {
        return (PassengerApp) RuntimeEnvironment.getApplication();
    }

    /** Waits up to twenty seconds for the app's session to authenticate. */
    private static void awaitConnected() throws InterruptedException {
        idleUntil(() -> app().serviceProvider != null);
        app.session.ComponentHolder controllers = (app.session.ComponentHolder) app().controllers();
        idleUntil(() -> controllers.authSession.state == AuthState.Connected);
        assertEquals(AuthState.Connected, controllers.authSession.state);
    }

    @Test
    public void appStartConnectsAndAuthenticates() throws Exception {
        awaitConnected();
        app.session.ComponentHolder controllers = (app.session.ComponentHolder) app().controllers();
        assertEquals(1, authentications(controllers.authSession.installationId));
        assertTrue(controllers.connectionClient.started);
    }

    /** When the server drops the connection, the app dials again after its backoff and authenticates anew. */
    @Test
    public void droppedConnectionIsDialledAgain() throws Exception {
        awaitConnected();
        app.session.ComponentHolder controllers = (app.session.ComponentHolder) app().controllers();
        String token = controllers.authSession.installationId;
        long authentications = authentications(token);

        server.dropClients();
        idleUntil(() -> controllers.authSession.state != AuthState.Connected);
        assertEquals(AuthState.NoConnection, controllers.authSession.state);
        awaitConnected();
        assertEquals(authentications + 1, authentications(token));
    }

    /** How often the server was asked to authenticate with token. */
    private static long authentications(String token) {
        return server.received.stream().filter(m -> m instanceof AuthenticateRequest && token.equals(((AuthenticateRequest) m).token)).count();
    }
}
