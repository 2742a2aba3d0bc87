package app.tips

/** Keeps a trip's payments in step with the server: its source, whose store holds them. */
class PaymentSync(@JvmField val source: Source) {
    /** Where the payments come from: the store that keeps them. */
    class Source(@JvmField val store: TripPaymentHistory)
}
