package app.tasks2

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView
import app.swipe.SwipeBackgroundDrawer
import itemtouch.SwipeItemTouchCallback
import sections.HeaderViewHolder
import ui.adapter.Checkable

/**
 * Touch callback for [AndroidSwipeList] items: draws [underSwipeDrawable] under a swiped item
 * and stops the swipe once it passes half of the item width.
 */
class SwipeCallback(
    val listView: AndroidSwipeList, val underSwipeDrawable: Drawable
) : SwipeItemTouchCallback() {

    /** The drawable shown under a swiped item. */
    val background: Drawable
        get() = underSwipeDrawable

    /**
     * Built on first use, so a list that is never drawn or cleared never creates the drawer.
     */
    private val decorLazy = lazy {
        SwipeBackgroundDrawer(underSwipeDrawable)
    }

    /**
     * CLEAR mode erases the pixels under whatever it draws.
     */
    private val clearPaint = Paint().apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    init {
        cachedMaxScrollSpeed = -1
    }

    /** A row swiped away: the list's swipe callback is told of its item. */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) =
        app.dispatch9.MultiTaskRunnable(27, listView, viewHolder as app.recycler.ListRowHolder).run()

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        val itemView = viewHolder.itemView
        // Undoes the activation set while the item was being touched in onChildDraw.
        itemView.isActivated = false
        decorLazy.value.clearView(itemView)
    }

    /**
     * Headers can be neither dragged nor swiped; other items can be dragged only while
     * swipeEnabled.
     */
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // 3 = up | down
        val dragFlags = if (listView.swipeEnabled && viewHolder !is HeaderViewHolder) 3 else 0
        // 4 = left
        val swipeFlags = if (viewHolder !is HeaderViewHolder) 4 else 0
        return makeMovementFlags(
            dragFlags, swipeFlags
        )
    }

    override fun onChildDraw(
        canvas: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        xTrans: Float,
        yTrans: Float,
        isCurrentlyActive: Boolean,
    ) {
        val itemView =
            viewHolder.itemView
        itemView.isActivated = isCurrentlyActive
        var xTrans1 = xTrans

        // The item is at rest and not touched: reset its translation without drawing the swipe
        // background.
        if (xTrans == 0f && !isCurrentlyActive) {
            canvas.drawRect(
                itemView.right + xTrans,
                itemView.top.toFloat(),
                itemView.right.toFloat(),
                itemView.bottom.toFloat(),
                clearPaint
            )
            decorLazy.value.setTranslation(itemView, xTrans, yTrans, false)
            return
        }

        decorLazy.value.drawUnderSwipe(canvas, itemView, xTrans)

        // Unchecked items may not be swiped past half their width: the swipe is stopped there.
        if (viewHolder is Checkable && !viewHolder.isChecked) {
            val halfWidth = itemView.width / 2

            // With a width of 400, halfWidth is 200; a swipe to -250 is stopped and the item is
            // held at -200.
            if (halfWidth < -xTrans) {
                listView.itemTouchHelper?.stopSwipe(viewHolder) {
                    // Rebinds the row at its current adapter position.
                    listView.adapter.notifyItemChanged(viewHolder.bindingAdapterPosition)
                }
                xTrans1 = (-halfWidth).toFloat()
            }
        }
        decorLazy.value.setTranslation(itemView, xTrans1, yTrans, isCurrentlyActive)
    }
}
