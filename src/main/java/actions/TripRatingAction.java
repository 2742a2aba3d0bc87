package actions;

import arch.TypedAction;

/** A trip rating screen action (a TripRatingActionType) with its payload. */
public final class TripRatingAction extends TypedAction {
    public TripRatingAction(TripRatingActionType type, Object payload) {
        super(type, payload);
    }
}
