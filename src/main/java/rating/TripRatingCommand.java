package rating;

/**
 * Commands the trip rating presenter sends its view.
 */
public enum TripRatingCommand {
    SHOW_PAYMENT_STATUS,
    SHOW_RATING,
}
