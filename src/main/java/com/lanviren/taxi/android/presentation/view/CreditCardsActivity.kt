package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import app.sheet2.BaseActivity
import app.view.binding.CreditCardsFactory
import lazy.LazyValue
import sn.com.senexpat.dakar.passager.R

/**
 * The saved cards screen: the title, the card list and the empty placeholder, each built on
 * first use.
 */
open class CreditCardsActivity : BaseActivity(), app.payment.method.PaymentMethodEntry {
    @JvmField
    val toolbarTitle = LazyValue<Any?>(CreditCardsFactory(this, 0))
    @JvmField
    val cardsList = LazyValue<Any?>(CreditCardsFactory(this, 1))
    @JvmField
    val cardsWidget = LazyValue<Any?>(CreditCardsFactory(this, 2))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.credit_cards)
    }
}
