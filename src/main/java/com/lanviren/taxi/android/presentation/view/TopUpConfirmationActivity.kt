package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import app.view.binding.LazyViewsBase
import app.view.binding.TopUpConfirmationFactory
import sn.com.senexpat.dakar.passager.R

/**
 * Confirms a top-up by card: what the passenger gets, the amount, the details list and the
 * confirm button, each built on first use by TopUpConfirmationFactory.
 */
class TopUpConfirmationActivity : LazyViewsBase() {

    val youGetHint = lazy(LazyThreadSafetyMode.NONE, TopUpConfirmationFactory(this, 0))
    val amount = lazy(LazyThreadSafetyMode.NONE, TopUpConfirmationFactory(this, 1))
    val confirmButton = lazy(LazyThreadSafetyMode.NONE, TopUpConfirmationFactory(this, 2))
    val details = lazy(LazyThreadSafetyMode.NONE, TopUpConfirmationFactory(this, 3))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wallet_top_up_by_card_confirmation)
    }
}
