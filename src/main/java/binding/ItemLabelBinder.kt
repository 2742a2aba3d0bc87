package binding

import recycler.ItemViewHolder
import row.RowData
import sections.HeaderListener
import sections.HeaderViewHolder

/** Fills a row's labels from its list item; as a sectioned list's header binder, a header's. */
fun interface ItemLabelBinder : HeaderListener {
    fun bindLabel(item: LabelledItem?, holder: ItemViewHolder?)

    override fun bindHeader(header: RowData, view: HeaderViewHolder) = bindLabel(header as LabelledItem, view as ItemViewHolder)
}
