package bus;

import static org.junit.Assert.assertEquals;

import app.api.AuthenticateRequest;
import app.api.AuthenticateResponse;
import app.api.AuthenticateResult;
import app.auth.AuthSession;
import app.connect.ConnectionSession;
import app.connection.ConnectionHandler;
import app.dispatch5.SwitchFunction;
import app.io.OutputSink;
import app.model.ResponseEnvelope;
import app.queue.QueuedRequest;
import app.socket.ClientSocket;
import io.reactivex.rxjava3.core.Observable;
import java.io.OutputStream;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import logging.Logger2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's requests over its connection session, joined as the signed-in session joins them. */
@RunWith(RobolectricTestRunner.class)
public class ConnectionApiTest {
    private final AtomicInteger written = new AtomicInteger();

    /** What the socket is given: each message sent is flushed once. */
    private final class Sink extends OutputStream implements OutputSink {
        @Override
        public void write(int b) {
        }

        @Override
        public void flush() {
            written.incrementAndGet();
        }
    }

    /**
     * A reply whose subscriber sends a request (on the connection thread, within the session's
     * message) while the screen sends its own, again and again: every request goes out, none waits
     * on the other for good.
     */
    @Test
    public void requestFromReplyAndFromScreenBothGoOut() throws Exception {
        ConnectionApi api = new ConnectionApi();
        AuthSession auth = new AuthSession(null);
        auth.requests = api;
        ConnectionSession session = new ConnectionSession(null, null, "stand-in", null);
        session.socket = new ClientSocket() {
            public OutputSink output() {
                return new Sink();
            }

            public void close() {
            }
        };
        session.state = 2;
        ConnectionHandler handler = new ConnectionHandler(List.of(auth), z60.l.of(Observable.never()), new SwitchFunction(null, 0), Logger2.getLogger(ConnectionHandler.class));
        session.replaceHandler(handler);
        handler.attached.set(session);
        AuthenticateResponse ok = new AuthenticateResponse();
        ok.result = AuthenticateResult.OK;
        session.onBinaryMessage(ok);

        int replies = 300;
        FutureTask<Void> connection = start(() -> {
            for (int i = 0; i < replies; i++) {
                AuthenticateRequest asked = request();
                api.execute(asked).subscribe(reply -> api.execute(request()).subscribe());
                ResponseEnvelope response = new ResponseEnvelope();
                synchronized (api.registry) {
                    for (Object pending : api.registry.requests) {
                        if (((QueuedRequest) pending).request == asked) {
                            response.requestId = ((QueuedRequest) pending).requestId;
                        }
                    }
                }
                response.message = ok;
                session.onBinaryMessage(response);
            }
        });
        AtomicInteger fromScreen = new AtomicInteger();
        FutureTask<Void> screen = start(() -> {
            while (!connection.isDone()) {
                api.execute(request()).subscribe();
                fromScreen.incrementAndGet();
            }
        });
        connection.get(10, TimeUnit.SECONDS);
        screen.get(10, TimeUnit.SECONDS);
        assertEquals(2 * replies + fromScreen.get(), written.get());
    }

    private static AuthenticateRequest request() {
        AuthenticateRequest request = new AuthenticateRequest();
        request.token = "token";
        return request;
    }

    private static FutureTask<Void> start(Runnable job) {
        FutureTask<Void> task = new FutureTask<>(job, null);
        Thread thread = new Thread(task);
        thread.setDaemon(true);
        thread.start();
        return task;
    }
}
