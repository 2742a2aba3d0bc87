package ride;

import app.base.TypedEvent;

/**
 * What the user did on the trip rating, with its value; the payload's class suits the RatingActionType it is sent with.
 */
public final class RatingActionEvent extends TypedEvent {
    public RatingActionEvent(Enum type, Object payload) {
        super(type, payload);
    }
}
