/*
 * A trip-info list row whose four parts are built lazily without locking, each from an initializer
 * given this row's view, the holder itself, or both, so a part is not created until first read.
 */
package app.customer.ui2

import android.view.View
import app.customer.ui.TripListener
import app.dispatch4.DispatchingThunk
import app.holderinit.HolderLazyInitializer

class TripInfoActionsHolder(itemView: View) : app.recycler.ListRowHolder(itemView), TripListener {
    val driverLazy = lazy(LazyThreadSafetyMode.NONE, TripInfoViewFactory(itemView, 1))
    val operationLazy = lazy(LazyThreadSafetyMode.NONE, HolderLazyInitializer(this, 3))
    val carLazy = lazy(LazyThreadSafetyMode.NONE, DispatchingThunk(23, itemView, this))
    val priceLazy = lazy(LazyThreadSafetyMode.NONE, TripInfoViewFactory(itemView, 2))
}
