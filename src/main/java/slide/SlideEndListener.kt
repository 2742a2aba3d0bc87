package slide

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/**
 * Tells the controller's end listener, with [code], that the slide is over.
 */
class SlideEndListener(
    @JvmField val controller: SlideController,
    @JvmField val code: Int,
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        controller.onSlideEnd?.accept(code)
    }
}
