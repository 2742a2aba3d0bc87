/*
 * Row holder for a service cell. It holds two child widgets, fetched through TripInfoViewFactory
 * with kinds 3 and 4.
 */
package app.customer.ui2

import android.view.View
import app.customer.ui2.TripInfoViewFactory as ItemViewLookup
import app.recycler.ListRowHolder
import app.trip.ServiceCellApi

class LazyPairViewHolder(itemView: View) : ListRowHolder(itemView), ServiceCellApi {
    /** Each lookup runs once, on first access. */
    @JvmField
    val lazyFirst = lazy.LazyValue<Any?>(ItemViewLookup(itemView, 3))
    @JvmField
    val lazySecond = lazy.LazyValue<Any?>(ItemViewLookup(itemView, 4))
}
