package slide

import android.animation.ValueAnimator

/**
 * Moves the bar with each step of the slide; kind 1 slides it in (the distance travelled so far
 * brings it up from below).
 */
class SlideUpdateListener(
    @JvmField val controller: SlideController,
    @JvmField val kind: Int,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val travelled = animation.animatedValue as Int
        controller.view.translationY = (controller.slideDistance() - travelled).toFloat()
    }
}
