package tripflow;

/**
 * The screens an order is at once it has a driver, as the trip screen router opens them: the active
 * trip, its total, its rating (the main screen's order tracker's states 2, 3 and 4).
 */
public enum TripScreen {
    TRIP,
    TOTAL,
    RATING
}
