package requests;

import proto.Message2;

/**
 * A request sent to the server, or queued to be sent, that has no reply yet: kept by its id in
 * the registry until the reply comes or it is taken out.
 */
public class PendingRequest {
    public final Message2 request;
    public final int requestId;
    /** Whether the caller may still take the request back. */
    public final boolean cancelable;
    /** Set once the request has gone out over the connection. */
    public boolean sent;

    public PendingRequest(Message2 request, int requestId, boolean cancelable) {
        this.request = request;
        this.requestId = requestId;
        this.cancelable = cancelable;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    /** A request can be taken out of the registry while the caller may still take it back. */
    public boolean isRemovable() {
        return cancelable;
    }

    /** How the request ended, once finished. */
    public app.queue.RequestOutcome outcome;

    /** Ends the request with its outcome. */
    public void finish(app.queue.RequestOutcome outcome) {
        this.outcome = outcome;
    }

    /** True while the request waits in the queue, not yet sent. */
    public boolean isQueued() {
        return !sent;
    }
}
