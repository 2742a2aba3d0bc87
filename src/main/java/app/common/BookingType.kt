package app.common

/**
 * How a ride is booked: for now, or ahead of time.
 */
enum class BookingType {
    INSTANT_BOOKING,
    PRE_BOOKING,
}
