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
     * Fields are declared out of index order, but they cover indices 0 to 24. Default lazy is
     * synchronized, and each item is built once on first access.
     */
    private val infoItem0 = lazy(TripInfoItemFactory(this, 0))
    private val infoItem2 = lazy(TripInfoItemFactory(this, 2))
    private val infoItem8 = lazy(TripInfoItemFactory(this, 8))
    private val infoItem9 = lazy(TripInfoItemFactory(this, 9))
    private val infoItem10 = lazy(TripInfoItemFactory(this, 10))
    private val infoItem12 = lazy(TripInfoItemFactory(this, 12))
    private val infoItem13 = lazy(TripInfoItemFactory(this, 13))
    private val infoItem14 = lazy(TripInfoItemFactory(this, 14))
    private val infoItem15 = lazy(TripInfoItemFactory(this, 15))
    private val infoItem16 = lazy(TripInfoItemFactory(this, 16))
    private val infoItem11 = lazy(TripInfoItemFactory(this, 11))
    private val infoItem17 = lazy(TripInfoItemFactory(this, 17))
    @JvmField val mapController = lazy.LazyValue<Any?>(TripInfoItemFactory(this, 18))
    private val infoItem19 = lazy(TripInfoItemFactory(this, 19))
    private val infoItem20 = lazy(TripInfoItemFactory(this, 20))
    private val infoItem21 = lazy(TripInfoItemFactory(this, 21))
    private val infoItem22 = lazy(TripInfoItemFactory(this, 22))
    private val infoItem23 = lazy(TripInfoItemFactory(this, 23))
    private val infoItem24 = lazy(TripInfoItemFactory(this, 24))
    private val infoItem1 = lazy(TripInfoItemFactory(this, 1))
    private val infoItem3 = lazy(TripInfoItemFactory(this, 3))
    private val infoItem4 = lazy(TripInfoItemFactory(this, 4))
    private val infoItem5 = lazy(TripInfoItemFactory(this, 5))
    private val infoItem6 = lazy(TripInfoItemFactory(this, 6))
    private val infoItem7 = lazy(TripInfoItemFactory(this, 7))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setActivityLayoutSimple(R.layout.trip_info)
        val costExpander = findViewById<View>(R.id.trip_info_cost_expander)
        val costExpanderArrow = findViewById<View>(R.id.trip_info_cost_expander_arrow)
        val costContent = findViewById<View>(R.id.trip_info_cost_content)
        // Expanded state shared with the toggle listener
        val isExpanded = Ref.BooleanRef()
        // The cost section starts expanded. BooleanRef lets ExpanderToggle read and change this
        // same value on every click.
        isExpanded.element = true
        // Only the expander is asserted non-null and throws if the id is missing. The content and
        // arrow views are passed as found.
        costExpander!!.setOnClickAction(ExpanderToggle(isExpanded, costContent, costExpanderArrow, 1))
    }
}
