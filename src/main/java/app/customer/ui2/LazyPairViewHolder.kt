package app.customer.ui2

import android.view.View
import app.customer.ui2.TripInfoViewFactory as ItemViewLookup
import app.recycler.ListRowHolder
import app.trip.ServiceCellApi

class LazyPairViewHolder(itemView: View) : ListRowHolder(itemView), ServiceCellApi {
    /**
     * NONE skips locking, so resolve these only on the thread that binds the row.
     */
    @JvmField
    val lazyFirst = lazy(LazyThreadSafetyMode.NONE, ItemViewLookup(itemView, 3))
    @JvmField
    val lazySecond = lazy(LazyThreadSafetyMode.NONE, ItemViewLookup(itemView, 4))
}
