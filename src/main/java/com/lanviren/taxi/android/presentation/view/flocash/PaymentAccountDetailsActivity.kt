package com.lanviren.taxi.android.presentation.view.flocash

import app.payment.screen.PaymentScreen
import android.os.Bundle
import app.view.binding.LazyViewsBase
import com.google.android.gms.internal.measurement.b4_2
import paymentaccount.PaymentAccountDetailsFactory
import sn.com.senexpat.dakar.passager.R
import util.ActivityUtils

/**
 * Payment account details screen. Nine views use PaymentAccountDetailsFactory indices 0 through 8,
 * one field per index, declared in index order.
 */
class PaymentAccountDetailsActivity : LazyViewsBase(), PaymentScreen {
    companion object {
        /** The flags the screen's views are made with. */
        @JvmField
        val defaultValue: Int = 0
    }

    private val accountDetailsView0 = b4_2.y(PaymentAccountDetailsFactory(this, 0))
    @JvmField val dependency1 = b4_2.y(PaymentAccountDetailsFactory(this, 1))
    private val accountDetailsView2 = b4_2.y(PaymentAccountDetailsFactory(this, 2))
    private val accountDetailsView3 = b4_2.y(PaymentAccountDetailsFactory(this, 3))
    private val accountDetailsView4 = b4_2.y(PaymentAccountDetailsFactory(this, 4))
    private val accountDetailsView5 = b4_2.y(PaymentAccountDetailsFactory(this, 5))
    private val accountDetailsView6 = b4_2.y(PaymentAccountDetailsFactory(this, 6))
    private val accountDetailsView7 = b4_2.y(PaymentAccountDetailsFactory(this, 7))
    private val accountDetailsView8 = b4_2.y(PaymentAccountDetailsFactory(this, 8))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is set only after super.onCreate has run.
        ActivityUtils.setLayout(this, R.layout.payment_account_details)
    }

}
