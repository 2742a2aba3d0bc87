package app.order2;

import app.api.OrderErrorCode2;

public final class Outcome {
    public static final Outcome EMPTY = new Outcome();
    public final OrderErrorCode2 payload;
    /**
     * 1 for EMPTY with no payload, 2 when an error code is carried.
     */
    public final int kind;
    /** The outcome's code as its readers name it: the same as kind, 1 for success. */
    public final int code;

    public Outcome(OrderErrorCode2 p) {
        kind = 2;
        code = kind;
        payload = p;
    }

    public Outcome() {
        kind = 1;
        code = kind;
        payload = null;
    }
}
