package util

/** How a screen's events are delivered. */
enum class EventModes {
    LOADING,
    ERROR,
    RELOAD;

    companion object {
        /** The mode for a screen's events: none yet is loading, a failure is an error, else a reload. */
        @JvmStatic
        fun modeOf(events: Any?): EventModes = when (events) {
            null -> LOADING
            is Throwable -> ERROR
            else -> RELOAD
        }
    }
}
