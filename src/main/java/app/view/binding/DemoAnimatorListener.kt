package app.view.binding

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/**
 * Listens to a demo animation. Kind 1 (the list's swipe demo): first is the reveal decoration the
 * animation draws, second the Runnable run once the animation ends.
 */
class DemoAnimatorListener(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        when (kind) {
            1 -> (second as Runnable).run()
        }
    }
}
