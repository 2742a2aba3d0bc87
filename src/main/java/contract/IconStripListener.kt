package contract

import analytics.DelegatingAdapter

/** A strip of icons over a list adapter's items: handed the adapter, then rebuilt when they change. */
interface IconStripListener {
    fun setAdapter(listAdapter: DelegatingAdapter)

    fun rebuildIcons()
}
