package app.view.binding

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.widget.TextView

/**
 * Kind 0: when a colour animation ends (or is cancelled), sets the text view's colour to the
 * animation's last value, so the view keeps the colour the animation reached.
 */
internal class ColorAnimationListener(
    private val kind: Int,
    private val view: TextView,
    private val context: Context
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        val color = (animation as ValueAnimator).animatedValue as Int
        view.setTextColor(color)
    }
}
