package formatting;

import app.api.CancellationReason;

/** The comment sent with a cancellation: the passenger's own text, none where nothing was typed. */
public final class ReasonFormatter {
    public String format(CancellationReason reason, String comment) {
        if (comment != null && !comment.isEmpty()) {
            return comment;
        }
        return null;
    }
}
