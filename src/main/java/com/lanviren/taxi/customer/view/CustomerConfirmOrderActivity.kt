package com.lanviren.taxi.customer.view

import android.os.Bundle
import app.customer.ui2.ConfirmOrderViewFactory
import app.view.binding.LazyViewsBase
import layouts.setActivityLayoutSimple
import lazy.LazyValue
import sn.com.senexpat.dakar.passager.R

/**
 * Confirming an order on the map: the back button, the pickup time, the details, the order's
 * progress, the map, the info card, the address lines and the pickup pin, each built on first use.
 */
open class CustomerConfirmOrderActivity : LazyViewsBase() {
    @JvmField
    val backButton = LazyValue<Any?>(ConfirmOrderViewFactory(this, 0))
    @JvmField
    val firstAccountTitle = LazyValue<Any?>(ConfirmOrderViewFactory(this, 1))
    @JvmField
    val secondAccountTitle = LazyValue<Any?>(ConfirmOrderViewFactory(this, 2))
    @JvmField
    val firstTextWidget = LazyValue<Any?>(ConfirmOrderViewFactory(this, 3))
    @JvmField
    val noOpHolder = LazyValue<Any?>(ConfirmOrderViewFactory(this, 4))
    @JvmField
    val viewWidget = LazyValue<Any?>(ConfirmOrderViewFactory(this, 5))
    @JvmField
    val progressContainer = LazyValue<Any?>(ConfirmOrderViewFactory(this, 6))
    @JvmField
    val thirdAccountTitle = LazyValue<Any?>(ConfirmOrderViewFactory(this, 7))
    @JvmField
    val baseViewHolder = LazyValue<Any?>(ConfirmOrderViewFactory(this, 8))
    @JvmField
    val fourthAccountTitle = LazyValue<Any?>(ConfirmOrderViewFactory(this, 9))
    @JvmField
    val secondTextWidget = LazyValue<Any?>(ConfirmOrderViewFactory(this, 10))
    @JvmField
    val mapFragment = LazyValue<Any?>(ConfirmOrderViewFactory(this, 11))
    @JvmField
    val widgetBundle = LazyValue<Any?>(ConfirmOrderViewFactory(this, 12))
    @JvmField
    val fifthAccountTitle = LazyValue<Any?>(ConfirmOrderViewFactory(this, 13))
    @JvmField
    val sixthAccountTitle = LazyValue<Any?>(ConfirmOrderViewFactory(this, 14))
    @JvmField
    val fieldWidget = LazyValue<Any?>(ConfirmOrderViewFactory(this, 15))

    /** What the back button does: presses this screen's back. */
    fun backAction(): Runnable = Runnable { onBackPressed() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setActivityLayoutSimple(R.layout.confirm_order)
    }
}
