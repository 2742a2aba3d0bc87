package app.customer.ui2

import android.view.View

/**
 * Stateless creator that builds a LazyTripViewHolder for each inflated view.
 */
object ItemHolderCreator2 : (View) -> LazyTripViewHolder {
    override fun invoke(view: View): LazyTripViewHolder {
        return LazyTripViewHolder(view)
    }

    /** The shared creator, as the list factories name it. */
    val creator: ItemHolderCreator2
        get() = this
}
