// Stand-in for the card-scan SDK's startup (minified as startup.ScanStartup): it would load the
// scan model; no model can be loaded here, so the screen closes with RESULT_CANCELED.
package startup

import android.app.Activity

object ScanStartup {
    @JvmStatic
    fun run(activity: Activity) {
        activity.runOnUiThread {
            activity.setResult(Activity.RESULT_CANCELED)
            activity.finish()
        }
    }
}
