package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import binding.BoundView
import binding.ModelBinder

/**
 * The adapter of a plain list: each row inflates [layoutId] and [holderFactory] makes its holder
 * from the row's view; [viewType] is the type its rows report. Each item is handed to [binder]
 * with the row's holder.
 */
class ItemAdapter(
    @JvmField val layoutId: Int,
    @JvmField val viewType: Int,
    private val holderFactory: (View) -> Any,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** Binds an item to its row; rows stay as inflated until one is set. */
    @JvmField
    var binder: ModelBinder? = null

    private var items: List<Any?> = emptyList()

    /** Shows these items in place of the ones before. */
    fun setItems(items: List<Any?>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return holderFactory(view) as RecyclerView.ViewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val current = binder
        if (current != null && holder is BoundView) {
            current.bind(items[position], holder)
        }
    }
}
