package analytics

import tracking.AnalyticsTracker

/**
 * Holds the app's analytics tracker once it is set up; null before.
 */
object AnalyticsProvider {
    @Volatile
    private var tracker: AnalyticsTracker? = null

    @JvmStatic
    fun get(): AnalyticsTracker? = tracker

    @JvmStatic
    fun set(tracker: AnalyticsTracker?) {
        this.tracker = tracker
    }
}
