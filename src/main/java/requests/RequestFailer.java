package requests;

import java.util.function.Consumer;

import app.queue.RequestOutcome;

/**
 * Fails each request it is handed with the error's code (kind 0): the request is finished with
 * that outcome.
 */
public final class RequestFailer implements Consumer<Object> {
    public final RequestException error;
    public final int kind;

    public RequestFailer(RequestException error, int kind) {
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void accept(Object request) {
        ((PendingRequest) request).finish(new RequestOutcome(error.code));
    }
}
