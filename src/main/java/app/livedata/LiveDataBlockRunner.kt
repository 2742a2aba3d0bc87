package app.livedata

/** Runs a live-data building [block] for [liveData], then [onDone]. */
class LiveDataBlockRunner(
    @JvmField val liveData: Any?,
    @JvmField val block: Any?,
    @JvmField val onDone: Any?,
)
