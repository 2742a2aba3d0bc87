package app.customer.ui2

import android.view.View
import app.recycler.ListRowHolder

/** Makes the holder of one tip chip's view in the trip's tips list (kind 0: the tip_item row). */
class TipChipHolderCreator(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(view: Any?): Any? = object : ListRowHolder(view as View) {}
}
