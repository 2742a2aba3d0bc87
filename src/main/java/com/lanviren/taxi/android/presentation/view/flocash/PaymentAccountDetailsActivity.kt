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
 * one field per index, declared in index order, each under the name its readers take.
 */
class PaymentAccountDetailsActivity : LazyViewsBase(), PaymentScreen {
    companion object {
        /** The flags the screen's views are made with. */
        @JvmField
        val defaultValue: Int = 0
    }

    @JvmField val titleLabel = b4_2.y(PaymentAccountDetailsFactory(this, 0))
    @JvmField val dependency1 = b4_2.y(PaymentAccountDetailsFactory(this, 1))
    @JvmField val secondText = b4_2.y(PaymentAccountDetailsFactory(this, 2))
    @JvmField val image = b4_2.y(PaymentAccountDetailsFactory(this, 3))
    @JvmField val fourthInput = b4_2.y(PaymentAccountDetailsFactory(this, 4))
    @JvmField val firstInput = b4_2.y(PaymentAccountDetailsFactory(this, 5))
    @JvmField val secondInput = b4_2.y(PaymentAccountDetailsFactory(this, 6))
    @JvmField val thirdInput = b4_2.y(PaymentAccountDetailsFactory(this, 7))
    @JvmField val firstText = b4_2.y(PaymentAccountDetailsFactory(this, 8))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is set only after super.onCreate has run.
        ActivityUtils.setLayout(this, R.layout.payment_account_details)
    }

}
