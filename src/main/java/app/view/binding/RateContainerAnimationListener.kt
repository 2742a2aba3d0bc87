package app.view.binding

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/**
 * Listens to the rate container's growth on the rate-trip screen and, when it ends, hands the end
 * on to the view: the view is enabled again once its transition is over.
 */
internal class RateContainerAnimationListener(private val view: RateTripDoneButtonView) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.setEnabled(true)
    }
}
