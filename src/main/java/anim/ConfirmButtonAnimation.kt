package anim

import android.view.View
import com.lanviren.taxi.android.presentation.view.map.MobileSelectOnMapActivity

/**
 * Slides the confirm button up into place the first time it is drawn, and marks the screen so
 * that the animation is shown once.
 */
class ConfirmButtonAnimation(
    private val anchor: View,
    private val activity: MobileSelectOnMapActivity,
    private val button: View,
) : Runnable {
    override fun run() {
        activity.animationShown = true
        button.translationY = anchor.height.toFloat()
        button.animate().translationY(0f).start()
    }
}
