/*
 * Shows the trip-total screen over a map. Thirteen parts come from one view factory, by indices 0
 * to 12, and are built on first read. onCreate only sets the trip_total map layout.
 */
package com.lanviren.taxi.customer.view

import android.os.Bundle
import maplayout.setMapContentView
import screens.BaseMapActivity
import sn.com.senexpat.dakar.passager.R
import triptotal.TripTotalHost
import app.customer.ui2.TripTotalViewFactory

class CustomerTripTotalActivity : BaseMapActivity(), TripTotalHost {

    /**
     * Index 7 is the public sosButton. The other twelve indices are private and are read through
     * the named getters below.
     */
    private val totalView0 = lazy(TripTotalViewFactory(this, 0))
    @JvmField val sosButton = lazy.LazyValue<Any?>(TripTotalViewFactory(this, 7))
    private val totalView8 = lazy(TripTotalViewFactory(this, 8))
    private val totalView9 = lazy(TripTotalViewFactory(this, 9))
    private val totalView10 = lazy(TripTotalViewFactory(this, 10))
    private val totalView11 = lazy(TripTotalViewFactory(this, 11))
    private val totalView12 = lazy(TripTotalViewFactory(this, 12))
    private val totalView1 = lazy(TripTotalViewFactory(this, 1))
    private val totalView2 = lazy(TripTotalViewFactory(this, 2))
    private val totalView3 = lazy(TripTotalViewFactory(this, 3))
    private val totalView4 = lazy(TripTotalViewFactory(this, 4))
    private val totalView5 = lazy(TripTotalViewFactory(this, 5))
    private val totalView6 = lazy(TripTotalViewFactory(this, 6))

    /** The views by what they show, each matched to its id in trip_total. */
    val backButton get() = totalView0
    /**
     * These getters return the Lazy itself, not the view, so callers read .value to build or fetch
     * the part. Index 8 is the header label and index 12 is the extra button.
     */
    val paymentMethodView get() = totalView1
    val optionView get() = totalView2
    val subtotalLabel get() = totalView3
    val noteLabel get() = totalView4
    val primaryButton get() = totalView5
    val secondaryButton get() = totalView6
    val headerLabel get() = totalView8
    val totalLabel get() = totalView9
    val tripSummaryView get() = totalView10
    val tipView get() = totalView11
    val extraButton get() = totalView12

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Nothing in onCreate reads a part, so each one is built only when something first asks
        // for it.
        this.setMapContentView(R.layout.trip_total)
    }
}
