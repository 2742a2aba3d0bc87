package formatting;

import app.api.CancellationReason;

/** The comment sent with a cancellation: the passenger's own text, else the reason's name. */
public final class ReasonFormatter {
    public String format(CancellationReason reason, String comment) {
        if (comment != null && !comment.isEmpty()) {
            return comment;
        }
        return reason == null ? null : reason.name();
    }
}
