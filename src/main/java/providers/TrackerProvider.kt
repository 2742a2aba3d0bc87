package providers

/**
 * Supplies trackers for the work that a trigger class starts.
 */
interface TrackerProvider
