// Stand-in for Firebase's analytics connector, which Crashlytics logs its app events through
// (SessionBridge imports it under the name EventLogger, which the app's own logger keeps).
package crash

import android.os.Bundle

interface AnalyticsConnector {
    fun logEvent(origin: String, name: String, params: Bundle?)
}
