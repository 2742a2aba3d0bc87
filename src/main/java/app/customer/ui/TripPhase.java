package app.customer.ui;

/**
 * Same names as TripStatus, without SEARCH, REVIEW_SUMMARY and CANCELLED.
 */
public enum TripPhase {

    COMPLETING_PREVIOUS_ORDER,
    STARTED,
    ARRIVED,
    TRANSFERRING;

    /*
     * The same four phases under the names the trip status background gives them, in the same
     * order.
     */
    public static final TripPhase SEARCHING = COMPLETING_PREVIOUS_ORDER;
    public static final TripPhase ASSIGNED = STARTED;
    public static final TripPhase ONBOARD = ARRIVED;
    public static final TripPhase DISPATCHED = TRANSFERRING;
}
