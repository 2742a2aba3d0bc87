package com.lanviren.taxi.customer.view

import android.os.Bundle
import app.customer.ui2.CancelOrderProvider
import app.view.binding.LazyViewsBase
import layouts.setActivityLayoutSimple
import lazy.LazyValue
import sn.com.senexpat.dakar.passager.R

/**
 * Cancelling an order: the page title and the list of reasons, each built on first use.
 */
open class CustomerCancelOrderActivity : LazyViewsBase(), net.valsarex.SessionEvent, cancel.CancelOrderView {
    @JvmField
    val cancelActionScreen = LazyValue<Any?>(CancelOrderProvider(this, 0))
    @JvmField
    val lazyCustomerCancelListScreen = LazyValue<Any?>(CancelOrderProvider(this, 1))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setActivityLayoutSimple(R.layout.cancel_order)
    }
}
