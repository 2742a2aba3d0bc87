package com.lanviren.taxi.android.presentation.view.flocash

import android.os.Bundle
import app.view.binding.LazyViewsBase
import flocash.FlocashInitializer
import flocashpayment.FlocashPaymentContract
import sn.com.senexpat.dakar.passager.R
import util.ActivityUtils

class FlocashPaymentActivity : LazyViewsBase(), FlocashPaymentContract, app.flocash.FlocashView {
    /**
     * Both values are created on first read with no locking (LazyThreadSafetyMode.NONE), so they
     * must only be read from one thread.
     */
    private val paymentCalendar = lazy(LazyThreadSafetyMode.NONE, FlocashInitializer(this, 0))
    private val didPayCalendar = lazy(LazyThreadSafetyMode.NONE, FlocashInitializer(this, 1))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityUtils.setLayout(this, R.layout.flocash_payment)
    }

}
