package app.bridge;

import app.time.Clock;

/**
 * Messaging through the backend client, with the clock that times its messages.
 */
public final class MessagingClient {
    public final BackendClient backend;
    public final Clock clock;

    public MessagingClient(BackendClient backend, Clock clock) {
        this.backend = backend;
        this.clock = clock;
    }
}
