package app.trackers

/**
 * The log tag of the constraint trackers.
 */
object TrackerLogging {
    const val TAG = "WM-ConstraintTracker"
}
