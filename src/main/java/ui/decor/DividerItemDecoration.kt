/*
 * Draws thin divider lines in the technical divider colour above RecyclerView rows, and optionally
 * below the last item. For each visible child, canDrawOnTopEdge receives the previous and current
 * view holders and decides whether a line goes on that child's top edge. Each line is drawn
 * through a LineDrawAction, inset by dividerInset at both ends, moved with the child's translation
 * and faded by the child's alpha.
 */
package ui.decor

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint

import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

import sn.com.senexpat.dakar.passager.R

/**
 * The default canDrawOnTopEdge, MultiFunction(0), returns true for every pair, so every row gets a
 * top line except position 0 when no top edge is requested.
 */
@Suppress("UNCHECKED_CAST")
class DividerItemDecoration(
        context: Context,
        @DimenRes dividerSizeRes: Int? = null,
        val canDrawOnTopEdge: ((previousItemHolder: Any?, itemHolder: Any?) -> Any?)? =
            MultiFunction(0),
        val drawEdgeLines: EdgeLines = EdgeLines.NONE
) : RecyclerView.ItemDecoration()  {
    val dividerPaint: Paint
    val dividerInset: Int

    init {
        val color = context.getColor(R.color.technical_divider_color)
        dividerPaint = Paint().apply {
            this.color = color
            this.strokeWidth = context.resources.getDimension(R.dimen.contour_size_XS)
        }
        // dividerInset is the gap left at each end of every line. It is 0 when no dimension
        // resource is given.
        dividerInset = if (dividerSizeRes != null) context.resources.getDimensionPixelOffset(dividerSizeRes) else 0
    }

    /**
     * Scales the paint's alpha by alphaFactor only while block runs, then restores it. For
     * example, alpha 255 with factor 0.5 gives 127 for that draw.
     */
    inline fun Paint.drawWithAlpha(alphaFactor: Float, block: (Paint) -> Unit) {
        val originalAlpha = alpha
        alpha = (originalAlpha * alphaFactor).toInt().coerceIn(0, 255)
        block(this)
        alpha = originalAlpha
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val startX = parent.paddingLeft
        val endX = parent.width - parent.paddingRight
        // The bottom line's position comes from the adapter count, not from the visible children.
        // With no adapter the count is 0, the last position is -1, and no bottom line is drawn.
        val itemCount = parent.adapter?.itemCount ?: 0
        val childCount = parent.childCount
        val needDrawTopEdge = drawEdgeLines == EdgeLines.TOP || drawEdgeLines == EdgeLines.TOP_AND_BOTTOM
        val needDrawBottomEdge = drawEdgeLines == EdgeLines.BOTTOM || drawEdgeLines == EdgeLines.TOP_AND_BOTTOM
        var previousItemHolder : RecyclerView.ViewHolder? = null
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val itemHolder = parent.getChildViewHolder(child) as RecyclerView.ViewHolder
            // A line above position 0 is drawn only when a top edge is requested; others need
            // canDrawOnTopEdge to allow it (no canDrawOnTopEdge allows every line).
            if ((canDrawOnTopEdge?.invoke(previousItemHolder, itemHolder) ?: true) as Boolean && (needDrawTopEdge || itemHolder.adapterPosition != 0)) {
                // Adding translationY keeps the line attached to a row while it is being animated.
                val y = child.top + child.translationY
                dividerPaint.drawWithAlpha(child.alpha, LineDrawAction(canvas, startX, this, y, endX, 0))
            }
            if (needDrawBottomEdge && itemHolder.adapterPosition == itemCount - 1) {
                val y = child.bottom + child.translationY
                dividerPaint.drawWithAlpha(child.alpha, LineDrawAction(canvas, startX, this, y, endX, 1))
            }
            // The first visible child is compared with null, even when it is not adapter position
            // 0.
            previousItemHolder = itemHolder
        }
    }
}
