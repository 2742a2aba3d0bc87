// Stand-in for the card SDK's analytics request factory: the app context, the publishable key (as
// it is or through its provider) and the product usage tokens that each analytics request carries.
package app.requests

import android.content.Context

class AnalyticsRequestFactory(
    @JvmField val context: Context,
    @JvmField val publishableKey: Any?,
    @JvmField val productUsage: Set<String>,
)
