package app.analytics.trip

import java.util.concurrent.atomic.AtomicInteger

/** The trip screen's analytics: counts the trip events it reports. */
object TripAnalytics {
    @JvmField
    val counter = AtomicInteger()
}
