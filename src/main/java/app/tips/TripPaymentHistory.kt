package app.tips

/** The payments of the user's trips, and when they were last brought in step with the server. */
class TripPaymentHistory {
    @JvmField
    val payments = ArrayList<Any?>()

    @JvmField
    var syncedAt = 0L
}
