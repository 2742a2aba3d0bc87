// Stand-in for the card-payment SDK's analytics reporter: each event's parameters are kept in
// memory, nothing is sent.
package analytics

class PaymentAnalyticsReporter(@JvmField val analyticsParams: AnalyticsParams?) {
    /** The events reported so far, oldest first. */
    @JvmField
    val reported = ArrayList<AnalyticsParams>()

    /** The flow a confirmation result is reported under: the result itself. */
    fun flowFor(result: Any?): Any? = result

    fun report(params: AnalyticsParams) {
        reported.add(params)
    }
}
