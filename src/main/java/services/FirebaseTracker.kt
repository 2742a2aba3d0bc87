package services

import com.google.firebase.analytics.FirebaseAnalytics
import tracking.AnalyticsTracker

/** The analytics tracker that sends the app's events to Firebase Analytics ([analytics], when there is one). */
class FirebaseTracker(@JvmField val analytics: FirebaseAnalytics?) : AnalyticsTracker
