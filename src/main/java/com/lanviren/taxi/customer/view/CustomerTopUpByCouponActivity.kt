/*
 * Sets up the wallet screen for topping up with a coupon. onCreate only sets the
 * wallet_top_up_by_coupon layout. Its parts come from one view factory, by index.
 */
package com.lanviren.taxi.customer.view

import android.os.Bundle
import app.coupon.CouponHost
import layouts.setActivityLayoutSimple
import app.view.binding.LazyViewsBase
import sn.com.senexpat.dakar.passager.R
import app.customer.ui2.TopUpCouponViewFactory

class CustomerTopUpByCouponActivity : LazyViewsBase(), CouponHost {
    companion object {
        /** The flags the screen's widgets are made with. */
        @JvmField
        val defaultFlag: Int = 0
    }


    @JvmField val accountTitleView = lazy.LazyValue<Any?>(TopUpCouponViewFactory(this, 0))
    /**
     * LazyThreadSafetyMode.NONE uses no lock, so these parts must be read from one thread only.
     */
    private val topUpCoupon1 = lazy(LazyThreadSafetyMode.NONE, TopUpCouponViewFactory(this, 1))
    private val topUpCoupon2 = lazy(LazyThreadSafetyMode.NONE, TopUpCouponViewFactory(this, 2))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setActivityLayoutSimple(R.layout.wallet_top_up_by_coupon)
    }
}
