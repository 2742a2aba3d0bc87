package app.customer.ui2

/**
 * The sections of the order summary whose visibility the screen tracks.
 */
enum class SummarySection {
    DESTINATION,
}
