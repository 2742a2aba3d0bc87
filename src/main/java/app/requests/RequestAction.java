package app.requests;

import app.actions.PayloadAction;

/** A request a screen makes of its controller, of a request type, with its payload. */
public final class RequestAction extends PayloadAction {
    public RequestAction(RequestType type, Object payload) {
        super(type, payload);
    }
}
