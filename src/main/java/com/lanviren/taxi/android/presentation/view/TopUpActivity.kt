package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import app.view.binding.LazyViewsBase
import app.view.binding.TopUpFactory
import sn.com.senexpat.dakar.passager.R

/**
 * Top-up of the wallet by card: the title, the chosen card (icon and button), the custom amount
 * field, the continue button and the fee hint, each built on first use by TopUpFactory.
 */
class TopUpActivity : LazyViewsBase() {

    val title = lazy(LazyThreadSafetyMode.NONE, TopUpFactory(this, 0))
    val cardIcon = lazy(LazyThreadSafetyMode.NONE, TopUpFactory(this, 1))
    val cardButton = lazy(LazyThreadSafetyMode.NONE, TopUpFactory(this, 2))
    val customAmount = lazy(LazyThreadSafetyMode.NONE, TopUpFactory(this, 3))
    val continueButton = lazy(LazyThreadSafetyMode.NONE, TopUpFactory(this, 4))
    val feeHint = lazy(LazyThreadSafetyMode.NONE, TopUpFactory(this, 5))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.top_up_by_card)
    }
}
