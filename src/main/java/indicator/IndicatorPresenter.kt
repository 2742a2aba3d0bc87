package indicator

import android.app.Activity
import com.lanviren.taxi.design.customviews.ImageViewWithIndicator
import sn.com.senexpat.dakar.passager.R
import ui.indicator.IndicatorPanel
import ui.indicator.IndicatorVisibilityController
import uiapi.VisibilityControl

/**
 * The trip screen's message indicator: showing it puts the dot on the driver message button. The
 * button is looked up once, so the screen's layout must be set first.
 */
class IndicatorPresenter(activity: Activity) {
    @JvmField
    val indicator: VisibilityControl = IndicatorVisibilityController(
        IndicatorPanel(activity.findViewById<ImageViewWithIndicator>(R.id.trip_info_driver_message))
    )
}
