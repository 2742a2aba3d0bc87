package binding

import recycler.ItemViewHolder

/** Fills a row's labels from its list item. */
fun interface ItemLabelBinder {
    fun bindLabel(item: LabelledItem?, holder: ItemViewHolder?)
}
