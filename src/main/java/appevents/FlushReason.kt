package appevents

/** Why the queued app events are sent now: there were more of them than the queue holds. */
enum class FlushReason {
    EVENT_THRESHOLD
}
