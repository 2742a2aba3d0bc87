/*
 * Runs the app's socket stack against a LocalServer. The server URL goes into a system property,
 * and a SocketTask connects. The test polls until the session reaches state 2, then sends an
 * AuthenticateRequest and reads the reply from the handler's message stream. The server's received
 * list confirms what arrived. The finally block clears the property and stops the scheduler's
 * executor whatever the outcome.
 */
package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.api.AuthenticateRequest;
import app.api.AuthenticateResponse;
import app.api.AuthenticateResult;
import app.api.ClassRegistry;
import app.connect.ConnectionSession;
import app.connection.ConnectionHandler;
import app.connection.ConnectionMessage;
import app.dispatch5.SwitchFunction;
import app.endpoint.ServerEndpoint;
import app.registry.EndpointRegistry;
import http.ClientManager;
import http.OkHttpInitializer;
import io.reactivex.rxjava3.core.Observable;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import logging.Logger2;
import okhttp3.OkHttpClient;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import sync.CoreSyncScheduler;
import websocket.SocketSession;
import websocket.SocketTask;

/** The app's websocket client dials the stand-in server over loopback and completes its opening exchange. */
@RunWith(RobolectricTestRunner.class)
public class LocalServerTest {
    @Test
    public void clientConnectsAndAuthenticates() throws Exception {
        final ExecutorService executor = Executors.newSingleThreadExecutor();
        try (LocalServer server = new LocalServer()) {
            // Set before settingEndpoints() is read, and cleared in finally so the URL cannot leak
            // into later tests in the same JVM.
            System.setProperty(EndpointRegistry.SERVER_URL, server.url());
            final ServerEndpoint endpoint = (ServerEndpoint) EndpointRegistry.settingEndpoints()[0];

            final SocketSession sockets = new SocketSession(new ClientManager(), new OkHttpInitializer());
            sockets.coreSyncScheduler = new CoreSyncScheduler(executor, 0);
            final ConnectionSession session = new ConnectionSession(null, new ClassRegistry(), "test", null);
            final ConnectionHandler handler = new ConnectionHandler(new ArrayList<>(), z60.l.of(Observable.never()), new SwitchFunction(null, 0), Logger2.getLogger(LocalServerTest.class));
            final LinkedBlockingQueue<Object> messages = new LinkedBlockingQueue<>();
            // The subscription is made before the socket starts, so any reply pushed through the
            // subject lands in this queue for the poll below.
            handler.messages.subject.subscribe(messages::add);
            session.replaceHandler(handler);

            // run() executes on the test thread. The loop then waits up to 100 × 50 ms, about 5 s,
            // for state 2 and stops early once it is reached.
            new SocketTask(endpoint, sockets, session, new OkHttpClient(), 0).run();
            for (int i = 0; i < 100 && session.state != 2; i++) {
                Thread.sleep(50);
            }
            assertEquals(2, session.state);

            final AuthenticateRequest request = new AuthenticateRequest();
            request.token = "local-token";
            assertTrue(session.send(request));

            // poll returns null if no message arrives within 5 s, and assertNotNull turns that
            // into a failure.
            final ConnectionMessage reply = (ConnectionMessage) messages.poll(5, TimeUnit.SECONDS);
            assertNotNull(reply);
            assertEquals(AuthenticateResult.OK, ((AuthenticateResponse) reply.message).result);
            assertEquals("local-token", ((AuthenticateRequest) server.received.get(0)).token);
            session.close();
        } finally {
            System.clearProperty(EndpointRegistry.SERVER_URL);
            executor.shutdownNow();
        }
    }
}
