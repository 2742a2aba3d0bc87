package layouts

import android.app.Activity
import sheets.SheetActivity

/** Sets the content of the sheet screens: the main screen and the other sheet screens. */
object ScreenLayouts {
    @JvmStatic
    fun setupScreenLayout(activity: Activity, layoutRes: Int) {
        activity.setContentView(layoutRes)
        (activity as? SheetActivity)?.applyEdgeToEdge()
    }

    @JvmStatic
    fun setupMainLayout(activity: Activity, layoutRes: Int) {
        setupScreenLayout(activity, layoutRes)
    }
}
