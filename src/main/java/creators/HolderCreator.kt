package creators

import app.swipe.IndexProvider

/** Stands for the rows of a list that are all of one kind: [kind] is the index the list gives them. */
class HolderCreator(@JvmField val kind: Int) : IndexProvider {
    override fun getIndex(): Int = kind
}
