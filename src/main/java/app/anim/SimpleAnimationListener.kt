package app.anim

import android.view.animation.Animation

/**
 * An animation listener that runs its callback once the animation ends.
 */
class SimpleAnimationListener : Animation.AnimationListener {
    var callback: Runnable? = null

    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {
        callback?.run()
    }

    override fun onAnimationRepeat(animation: Animation?) {}
}
