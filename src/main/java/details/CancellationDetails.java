package details;

import app.model.Amount;

/** What the passenger chose when cancelling: the reason, a comment, and whether a fee was accepted. */
public class CancellationDetails {
    public Object reason;
    public Object comment;
    public boolean confirmed;
    /** The fee the server asks to confirm for this reason; null until it asks. */
    public Amount fee;

    public CancellationDetails(Object reason) {
        this.reason = reason;
    }
}
