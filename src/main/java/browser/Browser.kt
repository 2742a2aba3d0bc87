package browser

import android.app.Activity
import android.content.Intent
import android.net.Uri

/**
 * Opens a web address in the browser.
 */
object Browser {
    @JvmStatic
    fun open(activity: Activity, url: String) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
