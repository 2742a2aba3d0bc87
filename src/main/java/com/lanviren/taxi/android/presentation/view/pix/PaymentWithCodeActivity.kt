/*
 * Payment-with-code screen laid out from payment_with_code in onCreate. Its seven public fields
 * pass b4_2.y the PaymentWithCodeViewFactory indices 0 to 6, one each and in index order, and
 * expose the results under the names they are read by.
 */
package com.lanviren.taxi.android.presentation.view.pix

import android.os.Bundle
import app.view.binding.LazyViewsBase
import com.google.android.gms.internal.measurement.b4_2
import app.screen4.CodeScreenContract
import app.ui6.PaymentWithCodeViewFactory
import sn.com.senexpat.dakar.passager.R
import util.ActivityUtils

class PaymentWithCodeActivity : LazyViewsBase(), CodeScreenContract {
    /**
     * Each factory gets this activity while the fields initialize, before onCreate has set the
     * layout.
     */
    @JvmField val labelValue = b4_2.y(PaymentWithCodeViewFactory(this, 0))
    @JvmField val valueValue = b4_2.y(PaymentWithCodeViewFactory(this, 1))
    @JvmField val pixCodeValue = b4_2.y(PaymentWithCodeViewFactory(this, 2))
    @JvmField val pixCodeLabel = b4_2.y(PaymentWithCodeViewFactory(this, 3))
    @JvmField val pixCodeImage = b4_2.y(PaymentWithCodeViewFactory(this, 4))
    @JvmField val copyPixCodeButton = b4_2.y(PaymentWithCodeViewFactory(this, 5))
    @JvmField val timerText = b4_2.y(PaymentWithCodeViewFactory(this, 6))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityUtils.setLayout(this, R.layout.payment_with_code)
    }

}
