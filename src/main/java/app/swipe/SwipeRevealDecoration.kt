/*
 * Plays a swipe hint on a RecyclerView's row: two chained animators move swipeOffset left to a
 * fifth of the row's width and back, and each onDraw passes the current offset to a
 * SwipeBackgroundDrawer that paints the background under the row and shifts it.
 */
package app.swipe

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView
import app.recycler.ListRowHolder
import androidx.recyclerview.widget.RecyclerView.ItemDecoration as DecorationBase
import androidx.recyclerview.widget.RecyclerView.State as Waypoint

class SwipeRevealDecoration(
    private val recyclerView: RecyclerView,
    private val underSwipeDrawable: Drawable
) : DecorationBase() {

    private val backgroundHolder = lazy { SwipeBackgroundDrawer(underSwipeDrawable) }
    /**
     * Throws IllegalArgumentException when the call yields null, so the decoration can't be built
     * without that holder.
     */
    val viewHolder: ListRowHolder = recyclerView.J(0) ?: throw IllegalArgumentException()
    private val itemView = viewHolder.itemView

    val animatorSet = AnimatorSet()

    init {
        // Negative so the row moves left; a 1000 px row gives -200.
        val maxSwipeShift = (-itemView.width * .20F).toFloat()
        val animator = ValueAnimator.ofFloat(0F, maxSwipeShift).apply {
            duration = 750L
            addUpdateListener { va -> swipeOffset = va.animatedValue as Float }
        }
        val animator2 = ValueAnimator.ofFloat(maxSwipeShift, 0F).apply {
            duration = 375L
            addUpdateListener { va -> swipeOffset = va.animatedValue as Float }
        }

        // Nothing starts the set here; swipeOffset stays 0 and the row stays in place until a
        // caller starts animatorSet.
        animatorSet.playSequentially(animator, animator2)
    }

    var swipeOffset: Float = 0F

    override fun onDraw(c: Canvas, parent: RecyclerView, state: Waypoint) {
        backgroundHolder.value.drawUnderSwipe(c, itemView, swipeOffset)
        backgroundHolder.value.setTranslation(itemView, swipeOffset, 0F, true)

        // Forces a redraw so the next offset gets drawn
        recyclerView.invalidateItemDecorations()
    }
}
