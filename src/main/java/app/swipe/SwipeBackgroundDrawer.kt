package app.swipe

import android.content.res.Configuration
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import app.compat.ElevationCompat
import sn.com.senexpat.dakar.passager.R
import kotlin.math.min

class SwipeBackgroundDrawer(private val background: Drawable) {

    fun drawUnderSwipe(c: Canvas, itemView: View, swipeOffset: Float) {
        // A zero or rightward offset draws nothing.
        if (swipeOffset < 0) {

            // Past half the width, the background's left edge moves left with the item. Before
            // that it covers the item's own bounds. Width 400, offset -250 gives left minus 250.
            if (-swipeOffset > itemView.width / 2) {
                background.setBounds(
                    itemView.left + swipeOffset.toInt(), itemView.top,
                    itemView.right, itemView.bottom
                )
            } else {
                background.setBounds(
                    itemView.left, itemView.top,
                    itemView.right, itemView.bottom
                )
            }

            // Stays at 255 until the offset reaches -width/2, then fades linearly to 0 at -width.
            // Width 400, offset -300: min(-100, 0) / 200 + 1 = 0.5, so alpha 127.
            val alpha = (
                    ((min(swipeOffset + itemView.width / 2f, 0f) / (itemView.width / 2f) + 1).coerceIn(0f, 1f)
                            * 255
                            )
                        .toInt()
                    )

            background.alpha = alpha
            background.draw(c)
        }
    }

    /**
     * Sets the translation value for the given View.
     * Also sets the [R.id.item_touch_helper_previous_elevation]
     * tag on the View to record the elevation of the View before this call.
     *
     * @param view    The view to set translation on
     * @param x       The translationX to set
     * @param y       The translationY to set
     * @param elevate Whether the view is raised outside of night mode
     */
    fun setTranslation(view: View, x: Float, y: Float, elevate: Boolean) {
        if (elevate) {
            val uiMode = view.context.resources.configuration.uiMode
            val isNightMode = (uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
            // The tag guard records the original elevation only once, so repeated calls do not
            // keep adding 1. Night mode never raises the view.
            if (!isNightMode && view.getTag(R.id.item_touch_helper_previous_elevation) == null) {
                val originalElevation: Float = ElevationCompat.getElevation(view)
                val newElevation = view.elevation + 1f
                ElevationCompat.setElevation(view, newElevation)
                view.setTag(R.id.item_touch_helper_previous_elevation, originalElevation)
            }
        }

        view.translationX = x
        view.translationY = y
        val half = view.width / 2f
        // Same fade as the background: 1 until x reaches -half, 0 at -width.
        val alpha = (min(x + half, 0f) / half + 1).coerceIn(0f, 1f)

        view.alpha = alpha
    }

    /**
     * Clears the translation on the given view.
     *
     * @param view The view to clear translation on
     */
    fun clearView(view: View) {
        val tag = view.getTag(R.id.item_touch_helper_previous_elevation)
        // Only a Float tag is restored, but the tag is always cleared so the next setTranslation
        // records afresh.
        if (tag != null && tag is Float) {
            ElevationCompat.setElevation(view, tag)
        }
        view.setTag(R.id.item_touch_helper_previous_elevation, null)
        view.translationX = 0f
        view.translationY = 0f
        view.alpha = 1f
    }

}
