package layouts

import android.app.Activity

/**
 * Sets a screen's content layout.
 */
object ContentLayouts {
    @JvmStatic
    fun setContent(activity: Activity, layoutId: Int) {
        activity.setContentView(layoutId)
    }
}
