// Stand-in for the card SDK's AuthActivityStarterHost: the activity or fragment that starts an
// authentication screen for a result.
package host

import android.app.Activity
import android.content.Intent
import android.os.Bundle

class AuthActivityStarterHost(@JvmField val activity: Activity) {
    fun startForResult(target: Class<*>, extras: Bundle, requestCode: Int) {
        activity.startActivityForResult(Intent(activity, target).putExtras(extras), requestCode)
    }
}
