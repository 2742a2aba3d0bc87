/*
 * Shows the details of one trip. Twenty-five parts are each made by one item factory given this
 * activity and an index. onCreate sets the trip_info layout and wires the cost expander: a click
 * toggle is given the expander, its arrow, the cost content and a flag that it shares with
 * onCreate.
 */
package com.lanviren.taxi.customer.view

import android.os.Bundle
import android.view.View
import clicks.setOnClickAction
import kotlin.jvm.internal.Ref
import layouts.setActivityLayoutSimple
import app.view.binding.LazyViewsBase
import sn.com.senexpat.dakar.passager.R
import tripinfo.TripInfoHost
import views.ExpanderToggle
import app.customer.ui2.TripInfoItemFactory

class CustomerTripInfoActivity : LazyViewsBase(), TripInfoHost {

    /**
     * Factory indices 0 to 24 each appear exactly once across these fields, though the fields are
     * not listed in index order. For example, callButton is index 1 and tripDurationRow is index
     * 11.
     */
    @JvmField val firstLabel = lazy.LazyValue<Any?>(TripInfoItemFactory(this, 0))
    @JvmField val secondLabel = lazy.LazyValue<Any?>(TripInfoItemFactory(this, 2))
    @JvmField val viewPaymentInfo = lazy.LazyValue<Any?>(TripInfoItemFactory(this, 8))
    @JvmField val costRow = lazy.LazyValue<Any?>(TripInfoItemFactory(this, 9))
    @JvmField val costHolder = lazy.LazyValue<Any?>(TripInfoItemFactory(this, 10))
    @JvmField val sixthLabel = lazy.LazyValue<Any?>(TripInfoItemFactory(this, 12))
    @JvmField val lazyMapView = lazy.LazyValue<Any?>(TripInfoItemFactory(this, 13))
    @JvmField val tripTimeAndDateHolder = lazy.LazyValue<Any?>(TripInfoItemFactory(this, 14))
    @JvmField val tripServiceTypeHolder = lazy.LazyValue<Any?>(TripInfoItemFactory(this, 15))
    @JvmField val tripEntries = lazy.LazyValue<Any?>(TripInfoItemFactory(this, 16))
    @JvmField val tripDurationRow = lazy.LazyValue<Any?>(TripInfoItemFactory(this, 11))
    @JvmField val tripDistanceRow = lazy.LazyValue<Any?>(TripInfoItemFactory(this, 17))
    @JvmField val mapController = lazy.LazyValue<Any?>(TripInfoItemFactory(this, 18))
    @JvmField val extraPaymentSectionHolder = lazy.LazyValue<Any?>(TripInfoItemFactory(this, 19))
    @JvmField val extraPaymentTitleView = lazy.LazyValue<Any?>(TripInfoItemFactory(this, 20))
    @JvmField val creditCardTitleView = lazy.LazyValue<Any?>(TripInfoItemFactory(this, 21))
    @JvmField val extraPaymentValueView = lazy.LazyValue<Any?>(TripInfoItemFactory(this, 22))
    @JvmField val creditCardValueView = lazy.LazyValue<Any?>(TripInfoItemFactory(this, 23))
    @JvmField val chatButton = lazy.LazyValue<Any?>(TripInfoItemFactory(this, 24))
    @JvmField val callButton = lazy.LazyValue<Any?>(TripInfoItemFactory(this, 1))
    @JvmField val thirdLabel = lazy.LazyValue<Any?>(TripInfoItemFactory(this, 3))
    @JvmField val firstText = lazy.LazyValue<Any?>(TripInfoItemFactory(this, 4))
    @JvmField val secondText = lazy.LazyValue<Any?>(TripInfoItemFactory(this, 5))
    @JvmField val fourthLabel = lazy.LazyValue<Any?>(TripInfoItemFactory(this, 6))
    @JvmField val fifthLabel = lazy.LazyValue<Any?>(TripInfoItemFactory(this, 7))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setActivityLayoutSimple(R.layout.trip_info)
        // These lookups need the layout set just above. The arrow and content views are passed on
        // without a null check.
        val costExpander = findViewById<View>(R.id.trip_info_cost_expander)
        val costExpanderArrow = findViewById<View>(R.id.trip_info_cost_expander_arrow)
        val costContent = findViewById<View>(R.id.trip_info_cost_content)
        // Expanded state shared with the toggle listener
        val isExpanded = Ref.BooleanRef()
        // Ref.BooleanRef is a mutable box, so the toggle keeps a flag whose value can change after
        // onCreate returns. The flag starts as true, under the name isExpanded.
        isExpanded.element = true
        // The !! throws NullPointerException if trip_info has no view with the id
        // trip_info_cost_expander.
        costExpander!!.setOnClickAction(ExpanderToggle(isExpanded, costContent, costExpanderArrow, 1))
    }
}
