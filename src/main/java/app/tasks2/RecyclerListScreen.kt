/*
 * Sets up a RecyclerView with a LinearLayoutManager in the given orientation, an optional
 * decoration and a ListHelperAdapter built from the IndexProvider. Later, the data can be swapped
 * through setListAdapter or showListData, or every row can be rebound through refresh.
 */
package app.tasks2

import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.DelegatingAdapter
import app.form.BaseViewHolder
import app.swipe.IndexProvider
import listviews.RefreshableListView
import ui.adapter.ListHelperAdapter

/**
 * Plain recycler list backed by a [ListHelperAdapter].
 */
class RecyclerListScreen(
    activity: Activity, layout: Int, listHelper: IndexProvider, decor: RecyclerView.ItemDecoration? = null,
    orientation: Int = LinearLayoutManager.VERTICAL
) :
    BaseViewHolder(activity, layout), RefreshableListView, app.list2.ListDataView {

    /**
     * Created once with the holder and then reused. Only the delegate it wraps is replaced.
     */
    val recyclerViewAdapter = ListHelperAdapter(listHelper)

    init {
        with(itemView as RecyclerView) {
            // The third argument turns off reverse layout, so items run from the start edge.
            layoutManager = LinearLayoutManager(
                context, orientation, false
            )
        }
        // The decoration is added before the adapter, and only when one is given.
        decor?.let { (itemView as RecyclerView).addItemDecoration(it) }

        (itemView as RecyclerView).setHasFixedSize(false)
        (itemView as RecyclerView).adapter = recyclerViewAdapter
    }

    override fun refresh() {
        recyclerViewAdapter.notifyDataSetChanged()
    }

    /**
     * The new delegate has to be set before the full change is notified, or the rows would be
     * rebound against the old data.
     */
    override fun setListAdapter(listAdapter: DelegatingAdapter) {
        with(recyclerViewAdapter) {
            setAdapter(listAdapter)
            notifyDataSetChanged()
        }
    }

    /** The rows show the list's items: its adapter is handed over and every row is rebound. */
    override fun showListData(data: app.list2.ListData) {
        setListAdapter(DelegatingAdapter(data, 4))
    }
}
