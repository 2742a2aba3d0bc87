/*
 * Seven trip states, from the search through the review summary to cancellation.
 */
package app.customer.ui;

public enum TripStatus {

    SEARCH,
    COMPLETING_PREVIOUS_ORDER,
    STARTED,
    ARRIVED,
    TRANSFERRING,
    REVIEW_SUMMARY,
    CANCELLED,
}
