package swipe

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.swipe.ActionRunnable
import changes.RangeChange

/**
 * The rows of a list whose rows can be swiped away: each row is the item layout inflated and
 * held by what the creator makes of it; the background shows under a row as it is swiped. The
 * changes it is told of go to the adapter of the list it is shown in.
 */
class SwipeListAdapter(
    @JvmField val itemLayout: Int,
    @JvmField val swipeBackground: Int,
    private val creator: (View) -> Any,
) : ActionRunnable, app.swipe.SwipeListHelper {
    /** What shows under a row as it is swiped: the background. */
    override val viewType: Int
        get() = swipeBackground

    /** The adapter of the list shown; null until the list is. */
    @JvmField
    var adapter: RecyclerView.Adapter<*>? = null

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        creator(LayoutInflater.from(parent.context).inflate(itemLayout, parent, false)) as RecyclerView.ViewHolder

    fun notifyChanged(changes: List<RangeChange>) {
        for (change in changes) {
            adapter?.notifyItemRangeChanged(change.fromPosition, change.count)
        }
    }

    fun notifyRemoved(changes: List<RangeChange>) {
        for (change in changes) {
            adapter?.notifyItemRangeRemoved(change.fromPosition, change.count)
        }
    }

    fun notifyInserted(changes: List<RangeChange>) {
        for (change in changes) {
            adapter?.notifyItemRangeInserted(change.fromPosition, change.count)
        }
    }
}
