package loggers

import app.wrapper2.TaggedDelegate
import com.google.firebase.analytics.FirebaseAnalytics
import logging.Logger

/**
 * Where marketing events go: the analytics client, and the Facebook events logger (held by its
 * delegate; null when there is none).
 */
class MarketingLogger(
    @JvmField val analytics: FirebaseAnalytics,
    @JvmField val facebookLogger: TaggedDelegate?,
) {
    companion object {
        @JvmField
        val LOG: Logger = Logger.create(MarketingLogger::class.java)
    }
}
