package com.lanviren.taxi.customer.view

import android.os.Bundle
import layouts.setActivityLayoutSimple
import layouts.setEmptyPlaceholder
import app.view.binding.LazyViewsBase
import sn.com.senexpat.dakar.passager.R
import list.items.ListContract
import app.customer.ui2.TripsListFactory

class CustomerTripsActivity : LazyViewsBase(), ListContract {
    companion object {
        /** The flags the screen's widgets are made with. */
        @JvmField
        val defaultFlag: Int = 0
    }


    /**
     * Two list parts by factory index.
     */
    @JvmField val swipeListActivity = lazy.LazyValue<Any?>(TripsListFactory(this, 0))
    @JvmField val viewHolder = lazy.LazyValue<Any?>(TripsListFactory(this, 1))

    /** A row of the trips list for its kind: a section's header, or a trip's card. */
    fun createViewHolder(parent: android.view.ViewGroup, type: list.items.ListItemType): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        val inflater = android.view.LayoutInflater.from(parent.context)
        return if (type == list.items.ListItemType.HEADER) {
            app.customer.ui2.TripsHeaderViewHolder(inflater.inflate(R.layout.trips_header_item, parent, false))
        } else {
            app.customer.ui2.TripCardViewHolder(inflater.inflate(R.layout.trip_card_item, parent, false))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setActivityLayoutSimple(R.layout.trips_list)
        // The placeholder id is looked up in trips_list, so it must come after the layout is set.
        this.setEmptyPlaceholder(R.id.trips_empty_placeholder)
    }
}
