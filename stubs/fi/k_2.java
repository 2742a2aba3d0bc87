// Stand-in for Firebase Remote Config's realtime HTTP client (minified as fi.k_2): it opens a stream to the realtime backend, reads the update notices it sends, and on failure retries after a back-off. b: an attempt is running; c: retries left (8 when reset); e: realtime is off (no retry); f: the open connection; g: the reader of the open stream; q: where the back-off is recorded.
package fi;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class k_2 {
    public boolean b;
    public int c = 8;
    public boolean e;
    public HttpURLConnection f;
    public Reader g;
    public final Metadata q;

    /** Who hears of update notices and of errors. */
    public final List<Listener> listeners = new ArrayList<>();

    private final ScheduledExecutorService scheduler;
    private final Runnable connect;

    public k_2(Metadata metadata, ScheduledExecutorService scheduler, Runnable connect) {
        this.q = metadata;
        this.scheduler = scheduler;
        this.connect = connect;
    }

    /** Whether a failed stream with this HTTP status may be tried again. */
    public static boolean d(int status) {
        return status == 408 || status == 429 || status == 502 || status == 503 || status == 504;
    }

    /** The message of a "forbidden" answer: the error message of its JSON body, or a generic one. */
    public static String f(InputStream errorStream) {
        String fallback = "Unable to connect to the server, access is forbidden. HTTP status code: 403";
        if (errorStream == null) {
            return fallback;
        }
        try {
            StringBuilder body = new StringBuilder();
            BufferedReader reader = new BufferedReader(new InputStreamReader(errorStream));
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                body.append(line);
            }
            JSONObject error = new JSONObject(body.toString()).getJSONObject("error");
            return error.has("message") ? error.getString("message") : fallback;
        } catch (Exception e) {
            return fallback;
        }
    }

    /** Starts reading the stream of an open connection. */
    public Reader j(HttpURLConnection connection) {
        return new Reader(this, connection);
    }

    /** Closes the two streams of an attempt, either of which may be null. */
    public void b(InputStream in, InputStream error) {
        close(in);
        close(error);
    }

    /** Records a failed stream at that time: one retry fewer, and the back-off grows. */
    public synchronized void k(Date failedAt) {
        c = Math.max(0, c - 1);
        q.e(8 - c, new Date(failedAt.getTime() + backoffMillis()));
    }

    /** Tries again once the back-off has passed, while retries are left and realtime is on. */
    public synchronized void h() {
        if (e || c <= 0 || b) {
            return;
        }
        scheduler.schedule(connect, backoffMillis(), TimeUnit.MILLISECONDS);
    }

    /** Hands an error to every listener. */
    public void g(Exception error) {
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onError(error);
        }
    }

    private long backoffMillis() {
        return Math.min(60_000L * (1L << Math.min(8 - c, 6)), 4 * 60 * 60_000L);
    }

    private static void close(InputStream stream) {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException ignored) {
                // Nothing is left to do with a stream that fails to close.
            }
        }
    }

    /** Where the number of failed streams and the end of the back-off are kept. */
    public interface Metadata {
        void e(int failedStreams, Date backoffEnd);
    }

    /** Hears of update notices (each line the backend sends) and of errors. */
    public interface Listener {
        void onUpdate(String notice);

        void onError(Exception error);
    }

    /** Reads an open stream line by line; each line is an update notice for the listeners. */
    public static final class Reader {
        private final k_2 client;
        private final HttpURLConnection connection;

        Reader(k_2 client, HttpURLConnection connection) {
            this.client = client;
            this.connection = connection;
        }

        public void c() throws IOException {
            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                for (Listener listener : new ArrayList<>(client.listeners)) {
                    listener.onUpdate(line);
                }
            }
        }
    }
}
