package slide

import android.animation.TimeInterpolator
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import java.util.function.IntConsumer

/**
 * Slides a bar [view] in from the bottom over [duration] milliseconds; [onSlideEnd] is told, with
 * the code its caller gave, once the bar is in place.
 */
class SlideController(
    @JvmField val view: View,
    @JvmField val duration: Long,
    @JvmField val onSlideEnd: IntConsumer?,
) {
    /** How far the bar travels: its height and its bottom margin. */
    fun slideDistance(): Int {
        val params = view.layoutParams
        return if (params is ViewGroup.MarginLayoutParams) view.height + params.bottomMargin else view.height
    }

    companion object {
        @JvmField
        val INTERPOLATOR: TimeInterpolator = DecelerateInterpolator()
    }
}
