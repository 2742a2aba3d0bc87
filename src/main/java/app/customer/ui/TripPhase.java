package app.customer.ui;

/**
 * Same names as TripStatus, without SEARCH, REVIEW_SUMMARY and CANCELLED.
 */
public enum TripPhase {

    COMPLETING_PREVIOUS_ORDER,
    STARTED,
    ARRIVED,
    TRANSFERRING,
}
