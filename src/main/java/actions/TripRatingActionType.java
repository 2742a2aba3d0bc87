package actions;

/**
 * What the trip rating screen reports, in the order its presenter switches on them. The fourth
 * is not handled by the presenter.
 */
public enum TripRatingActionType {
    CLOSE,
    OPEN_TRIP_DETAILS,
    RATING_SELECTED,
    UNHANDLED,
    COMMENT_CHANGED,
    SUBMIT
}
