package com.lanviren.taxi.customer.view

import android.os.Bundle
import app.customer.ui2.CouponsListFactory
import app.view.binding.LazyViewsBase
import layouts.setActivityLayoutSimple
import lazy.LazyValue
import sn.com.senexpat.dakar.passager.R

/**
 * The coupons: the title, the placeholder with its image and text, and the coupon list, each
 * built on first use.
 */
open class CustomerCouponsActivity : LazyViewsBase(), app.trip2.TripScreen {
    @JvmField
    val titleView = LazyValue<Any?>(CouponsListFactory(this, 0))
    @JvmField
    val couponListView = LazyValue<Any?>(CouponsListFactory(this, 1))
    @JvmField
    val emptyImageView = LazyValue<Any?>(CouponsListFactory(this, 2))
    @JvmField
    val emptyTextView = LazyValue<Any?>(CouponsListFactory(this, 3))
    @JvmField
    val swipeList = LazyValue<Any?>(CouponsListFactory(this, 4))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setActivityLayoutSimple(R.layout.coupons)
    }
}
