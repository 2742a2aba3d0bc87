package com.lanviren.taxi.android.presentation.view.pix

import android.os.Bundle
import app.view.binding.LazyViewsBase
import com.google.android.gms.internal.measurement.b4_2
import app.screen4.CodeScreenContract
import app.ui6.PaymentWithCodeViewFactory
import sn.com.senexpat.dakar.passager.R
import util.ActivityUtils

/**
 * Pay-with-code screen. Seven views use PaymentWithCodeViewFactory indices 0 through 6, one field
 * each. The layout is set after super.onCreate.
 */
class PaymentWithCodeActivity : LazyViewsBase(), CodeScreenContract {
    private val codeView0 = b4_2.y(PaymentWithCodeViewFactory(this, 0))
    private val codeView1 = b4_2.y(PaymentWithCodeViewFactory(this, 1))
    private val codeView2 = b4_2.y(PaymentWithCodeViewFactory(this, 2))
    private val codeView3 = b4_2.y(PaymentWithCodeViewFactory(this, 3))
    private val codeView4 = b4_2.y(PaymentWithCodeViewFactory(this, 4))
    private val codeView5 = b4_2.y(PaymentWithCodeViewFactory(this, 5))
    private val codeView6 = b4_2.y(PaymentWithCodeViewFactory(this, 6))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityUtils.setLayout(this, R.layout.payment_with_code)
    }

}
