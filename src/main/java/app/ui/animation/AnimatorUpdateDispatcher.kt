/*
 * Applies each ValueAnimator frame to one target object chosen by the integer kind. The kind fixes
 * which class the target is cast to and which property gets the animated value or fraction. A
 * mismatched kind and target fails with a ClassCastException on the first frame. Kinds 0 to 9 are
 * handled explicitly, and any other kind treats the target as a TripStatusBackgroundView.
 */
package app.ui.animation

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.customer.ui2.TripCardViewHolder
import app.map.route.RotatingMarker
import app.marker.MarkerAnimator
import app.swipe.SwipeRevealDecoration
import com.lanviren.taxi.customer.widget.tripstatus.TripStatusBackgroundView
import panel.SlidingPanel
import container.ContainerContentHolder as AnimatedViewHolder
import container.ViewContainer
import overlay.MapOverlayView
import fade.FadeablePanel

@Suppress("unused", "UNCHECKED_CAST")
class AnimatorUpdateDispatcher(val kind: Int, val target: Any) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(
        animation: ValueAnimator
    ) {
        // kind selects the type of target and how the animated value is applied to it
        when (kind) {
            0 -> {
                val animator = target as AlphaFader
                val alpha = animation.animatedValue as Float
                // Scales the 0..1 value to the 0..255 alpha range, so 0.5 gives 127. The raw
                // fraction is also stored.
                animator.alphaTarget.setAlpha((255 * alpha).toInt())
                animator.alphaFraction = alpha
            }
            1 -> {
                val animator = target as SlidingPanel
                val progress = animation.animatedFraction
                // The marker's interpolated position is stored before the panel reads
                // currentLatLng from it.
                val positionTracker = target.markerAnimator as MarkerAnimator
                positionTracker.currentLatLng = positionTracker.interpolatePosition(progress)
                positionTracker.setProgress(progress)
                animator.updatePosition(positionTracker.currentLatLng)
            }
            2 -> {
                val tracker = target as RotatingMarker
                val progress = animation.animatedFraction
                val startAngle = tracker.startAngle
                // The difference is wrapped into -180..180 so the marker takes the short way
                // round. For example, start 350 and target 10 give -340, which becomes 20.
                var angleDelta = tracker.targetAngle - startAngle
                when {
                    (angleDelta < -180f)  -> {
                        angleDelta += 360f
                    }
                }
                when {
                    (angleDelta > 180f) -> {
                        angleDelta -= 360f
                    }
                }
                // With start 350, delta 20 and progress 0.5, the angle is 360 and is passed on
                // without normalising. A null handle skips the rotation.
                tracker.currentAngle = startAngle  + angleDelta * progress
                tracker.handle?.rotate(tracker.currentAngle)
            }
            3 -> {
                val progress = target as MapOverlayView
                // Uses the overlay's own animator fraction through its interpolator, not the
                // animation passed in.
                progress.markerState.progress = progress.interpolator
                    .getInterpolation(progress.animator.animatedFraction)
            }
            4 -> {
                target as ViewGroup
                // The Float is truncated to whole pixels, and the other three paddings are kept.
                val topPadding = (animation.animatedValue as Float).toInt()
                target.setPadding(target.paddingLeft, topPadding,
                        target.paddingRight, target.paddingBottom)
            }
            5 -> {
                val textView = target as TextView
                val textColor = animation.animatedValue as Int
                textView.setTextColor(textColor)
            }
            6 -> {
                val decoration = target as SwipeRevealDecoration
                decoration.swipeOffset = animation.animatedValue as Float
            }
            7 -> {
                val holder = target as AnimatedViewHolder
                // Nothing is read from the animation; each frame only redraws the container view's
                // parent.
                val view = ((holder.container as ViewContainer).view.parent) as View
                view.invalidate()
            }
            8 -> {
                val holder = target as FadeablePanel
                val progress = animation.animatedValue as Float
                holder.view.alpha = progress
            }
            9 -> {
                val holder = target as TripCardViewHolder
                // Uses the fraction, so alpha runs from 0 to 1 whatever values the animator was
                // given.
                holder.fadeView.alpha = animation.animatedFraction
            }
            else -> {
                val artificialDriver = target as TripStatusBackgroundView
                artificialDriver.progress = animation.animatedValue as Float
                artificialDriver.invalidate()
            }
        }
    }

    /**
     * Builds a kind 7 dispatcher for the holder.
     */
    constructor(target: AnimatedViewHolder, dockView: View): this(7, target)

    constructor(target: Any, kind: Int) : this(kind, target)

}
