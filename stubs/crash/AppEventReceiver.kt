// Stand-in for Crashlytics' analytics event receiver: takes each app event's parameters.
package crash

import android.os.Bundle

interface AppEventReceiver {
    fun logAppEvent(bundle: Bundle?)
}
