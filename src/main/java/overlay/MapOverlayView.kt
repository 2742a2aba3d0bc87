package overlay

import android.animation.TimeInterpolator
import android.animation.ValueAnimator

/**
 * A marker drawn over the map that animates on its own animator: markerState.progress is the
 * interpolated fraction of that animator.
 */
class MapOverlayView(
    @JvmField val animator: ValueAnimator,
    @JvmField val interpolator: TimeInterpolator,
) {
    @JvmField
    val markerState = MarkerState()

    /** How far the marker's animation has gone (0..1). */
    class MarkerState {
        @JvmField
        var progress: Float = 0f
    }
}
