package listviews

import analytics.DelegatingAdapter

/** A view that shows a list adapter's items: handed the adapter, then refreshed when they change. */
interface RefreshableListView {
    fun setListAdapter(listAdapter: DelegatingAdapter)

    fun refresh()
}
