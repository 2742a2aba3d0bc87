/*
 * Flocash payment screen laid out from flocash_payment in onCreate; accountTitleView and htmlText
 * expose, through d80.x_2, the values of two lazies built from FlocashInitializer indices 0 and 1.
 */
package com.lanviren.taxi.android.presentation.view.flocash

import android.os.Bundle
import app.view.binding.LazyViewsBase
import flocash.FlocashInitializer
import flocashpayment.FlocashPaymentContract
import sn.com.senexpat.dakar.passager.R
import util.ActivityUtils

class FlocashPaymentActivity : LazyViewsBase(), FlocashPaymentContract, app.flocash.FlocashView {
    /**
     * LazyThreadSafetyMode.NONE takes no lock, so both lazies must be read from one thread.
     */
    private val paymentCalendar = lazy(LazyThreadSafetyMode.NONE, FlocashInitializer(this, 0))
    private val didPayCalendar = lazy(LazyThreadSafetyMode.NONE, FlocashInitializer(this, 1))

    /** The same title view and HTML text, under the names that the screen's view lookups read. */
    @JvmField
    val accountTitleView: d80.m<Any> = d80.x_2 { paymentCalendar.value }

    @JvmField
    val htmlText: d80.m<Any> = d80.x_2 { didPayCalendar.value }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityUtils.setLayout(this, R.layout.flocash_payment)
    }

}
