package app.queue;

import java.util.function.Consumer;

import proto.Message2;
import requests.PendingRequest;

/**
 * A request waiting in the registry's queue, with the callback that is told its outcome when it
 * is finished.
 */
public final class QueuedRequest extends PendingRequest {
    public final Consumer<RequestOutcome> callback;

    public QueuedRequest(Message2 request, int requestId, boolean cancelable, Consumer<RequestOutcome> callback) {
        super(request, requestId, cancelable);
        this.callback = callback;
    }

    @Override
    public void finish(RequestOutcome outcome) {
        super.finish(outcome);
        if (callback != null) {
            callback.accept(outcome);
        }
    }
}
