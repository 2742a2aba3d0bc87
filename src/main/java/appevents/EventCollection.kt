package appevents

/**
 * The app events queued for one key, in the order they were logged.
 */
class EventCollection {
    @JvmField
    val events = ArrayList<Any>()
}
