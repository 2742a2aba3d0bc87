package app.rest;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * The app's session with the server's REST side: the push token it registered and the requests
 * waiting to be sent, in the order they were enqueued.
 */
public final class RestSession {
    /** The one session of the app. */
    public static final RestSession DEFAULT = new RestSession();

    public volatile String pushToken;
    private final Queue<Object> pending = new ArrayDeque<>();

    /** Queues a request to be sent. */
    public synchronized void enqueue(Object request) {
        pending.add(request);
    }

    /** The next request to send, or null when none is waiting. */
    public synchronized Object poll() {
        return pending.poll();
    }
}
