package creators

import app.swipe.IndexProvider

/**
 * Stands for the rows of a list that are all of one kind: [kind] picks the row layout the list
 * inflates them from (12: a top-up method).
 */
class HolderCreator(@JvmField val kind: Int) : IndexProvider {
    override fun getIndex(): Int = when (kind) {
        12 -> sn.com.senexpat.dakar.passager.R.layout.select_top_up_method_item
        else -> kind
    }
}
