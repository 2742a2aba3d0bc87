package com.lanviren.taxi.customer.view

import android.os.Bundle
import app.customer.ui2.AddPromoViewFactory
import app.view.binding.LazyViewsBase
import layouts.setActivityLayoutSimple
import lazy.LazyValue
import sn.com.senexpat.dakar.passager.R

/**
 * Adding a promo code: the code entry and its button, each built on first use.
 */
open class CustomerAddPromoActivity : LazyViewsBase(), app.promo.PromoScreen {
    companion object {
        /** The flags the screen's widgets are made with. */
        @JvmField
        val defaultFlag: Int = 0
    }

    @JvmField
    val promoInput = LazyValue<Any?>(AddPromoViewFactory(this, 0))
    @JvmField
    val promoText = LazyValue<Any?>(AddPromoViewFactory(this, 1))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setActivityLayoutSimple(R.layout.add_promo)
    }
}
