package app.customer.ui2

import android.view.View
import app.customer.ui2.TripInfoViewFactory as ItemViewLookup
import app.recycler.ListRowHolder
import app.trip.TripCellApi

class LazyTripViewHolder(itemView: View) : ListRowHolder(itemView), TripCellApi {
    /**
     * Each lookup runs once on first access without synchronization, so read these from one thread
     * only.
     */
    @JvmField val lazyFirst = lazy(LazyThreadSafetyMode.NONE, ItemViewLookup(itemView, 5))
    @JvmField val lazySecond = lazy(LazyThreadSafetyMode.NONE, ItemViewLookup(itemView, 6))
    @JvmField val lazyThird = lazy(LazyThreadSafetyMode.NONE, ItemViewLookup(itemView, 7))
}
