package indicators

import android.app.Activity
import com.lanviren.taxi.design.customviews.ImageViewWithIndicator
import sn.com.senexpat.dakar.passager.R
import ui.indicator.IndicatorPanel
import ui.indicator.IndicatorVisibilityController
import uiapi.VisibilityControl

/**
 * The main screen's side menu indicator: showing it puts the dot on the menu button. The button
 * is looked up once, so the screen's layout must be set first.
 */
class IndicatorHelper(activity: Activity) {
    @JvmField
    val indicator: VisibilityControl = IndicatorVisibilityController(
        IndicatorPanel(activity.findViewById<ImageViewWithIndicator>(R.id.main_open_side_menu))
    )
}
