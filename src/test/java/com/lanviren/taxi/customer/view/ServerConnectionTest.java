package com.lanviren.taxi.customer.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.api.AuthenticateRequest;
import app.auth.AuthState;
import app.registry.EndpointRegistry;
import com.lanviren.taxi.customer.application.PassengerApp;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.LocalServer;

/** The app's start connects to the server that the setting names, and the requests of its screens go through. */
@RunWith(RobolectricTestRunner.class)
public class ServerConnectionTest {
    private static LocalServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new LocalServer();
        System.setProperty(EndpointRegistry.SERVER_URL, server.url());
    }

    @AfterClass
    public static void stopServer() throws Exception {
        System.clearProperty(EndpointRegistry.SERVER_URL);
        server.close();
    }

    private static PassengerApp app() {
        return (PassengerApp) RuntimeEnvironment.getApplication();
    }

    /** Waits up to five seconds for the app's session to authenticate. */
    private static void awaitConnected() throws InterruptedException {
        for (int i = 0; i < 100 && app().serviceProvider == null; i++) {
            Thread.sleep(50);
        }
        app.session.ComponentHolder controllers = (app.session.ComponentHolder) app().controllers();
        for (int i = 0; i < 100 && controllers.authSession.state != AuthState.Connected; i++) {
            Thread.sleep(50);
        }
        assertEquals(AuthState.Connected, controllers.authSession.state);
    }

    @Test
    public void appStartConnectsAndAuthenticates() throws Exception {
        awaitConnected();
        AuthenticateRequest request = (AuthenticateRequest) server.received.stream()
                .filter(m -> m instanceof AuthenticateRequest).reduce((a, b) -> b).orElseThrow();
        app.session.ComponentHolder controllers = (app.session.ComponentHolder) app().controllers();
        assertEquals(controllers.authSession.installationId, request.token);
        assertTrue(controllers.connectionClient.started);
    }
}
