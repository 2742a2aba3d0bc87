package ui.adapter

import analytics.DelegatingAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.list2.ListData
import app.swipe.IndexProvider
import binding.ViewBinder

/**
 * Recycler adapter over a list adapter's [ListData]: one row per item, each inflated from the
 * row layout the list helper gives and bound by the list's own item binder.
 */
class ListHelperAdapter(private val listHelper: IndexProvider) :
    RecyclerView.Adapter<ListHelperAdapter.RowHolder>() {

    private var listAdapter: DelegatingAdapter? = null

    /** The list adapter whose items the rows show; rebinding is left to the caller. */
    fun setAdapter(listAdapter: DelegatingAdapter) {
        this.listAdapter = listAdapter
    }

    private val listData: ListData?
        get() = listAdapter?.delegate as ListData?

    override fun getItemCount(): Int = listData?.items?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder =
        RowHolder(LayoutInflater.from(parent.context).inflate(listHelper.getIndex(), parent, false))

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val listData = listData ?: return
        listData.itemBinder.bind(listData.items[position], holder)
    }

    /** One row's view, handed to the item binder. */
    class RowHolder(view: View) : RecyclerView.ViewHolder(view), ViewBinder
}
