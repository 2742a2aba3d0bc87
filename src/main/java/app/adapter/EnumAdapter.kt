package app.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.swipe.ActionRunnable

/**
 * Row holders for a list whose rows come in a fixed set of types: a view type is the index of the
 * row's type among [typeEnumValues], and [viewHolderCreator] makes the holder for that type.
 */
class EnumAdapter<T>(
    @JvmField val typeEnumValues: Array<T>,
    @JvmField val viewHolderCreator: (ViewGroup, T) -> RecyclerView.ViewHolder,
) : ActionRunnable {
    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        viewHolderCreator(parent, typeEnumValues[viewType])
}
