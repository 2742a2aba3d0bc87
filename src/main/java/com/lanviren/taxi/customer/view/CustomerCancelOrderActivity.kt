package com.lanviren.taxi.customer.view

import app.customer.ui2.CancelOrderProvider
import app.view.binding.LazyViewsBase
import lazy.LazyValue

/**
 * Cancelling an order: the page title and the list of reasons, each built on first use.
 */
open class CustomerCancelOrderActivity : LazyViewsBase() {
    @JvmField
    val cancelActionScreen = LazyValue<Any?>(CancelOrderProvider(this, 0))
    @JvmField
    val lazyCustomerCancelListScreen = LazyValue<Any?>(CancelOrderProvider(this, 1))
}
