package cardmetadata

/** What the card metadata service is built from: the app's context, the executor, the products in use, and the event log. */
class CardMetadataComponent(
    @JvmField val appContext: Any?,
    @JvmField val executor: Any?,
    @JvmField val productUsage: Set<String>,
) {
    @JvmField
    val loggedEvents = ArrayList<Pair<Any?, String?>>()

    fun logEvent(event: Any?, publishableKey: String?) {
        loggedEvents.add(Pair(event, publishableKey))
    }
}
