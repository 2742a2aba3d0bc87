/*
 * Row holder for a trip cell. It holds three child widgets, fetched through TripInfoViewFactory
 * with kinds 5, 6 and 7.
 */
package app.customer.ui2

import android.view.View
import app.customer.ui2.TripInfoViewFactory as ItemViewLookup
import app.recycler.ListRowHolder
import app.trip.TripCellApi

class LazyTripViewHolder(itemView: View) : ListRowHolder(itemView), TripCellApi {
    /** Each lookup runs once, on first access. */
    @JvmField val lazyFirst = lazy.LazyValue<Any?>(ItemViewLookup(itemView, 5))
    @JvmField val lazySecond = lazy.LazyValue<Any?>(ItemViewLookup(itemView, 6))
    /**
     * The kind numbers differ from LazyPairViewHolder's 3 and 4, so each holder gets its own views
     * from the same factory.
     */
    @JvmField val lazyThird = lazy.LazyValue<Any?>(ItemViewLookup(itemView, 7))
}
