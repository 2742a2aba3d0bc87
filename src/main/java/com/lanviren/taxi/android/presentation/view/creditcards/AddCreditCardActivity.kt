/*
 * Screen for adding a credit card, laid out from add_credit_card in onCreate. Twenty-two public
 * fields each pass b4_2.y a CreditCardViewFactory made with this activity and one index from 0 to
 * 21. Every index is used once, though the fields are declared out of index order.
 * cardScanController ties card scanning together: a MultiTaskHandler holds an ActivityCallback on
 * this screen, a logger and a scan sheet, and the sheet's result callback wraps that same handler,
 * so scan results come back into it. On exit, onExitAnimationStarted lets the base class run
 * before it calls ActivityUtils.onActivityExit.
 */
package com.lanviren.taxi.android.presentation.view.creditcards

import android.os.Bundle
import app.navigation.TransitionType
import app.view.binding.LazyViewsBase
import callbacks.ActivityCallback
import app.payment.form.PaymentFormContract
import com.google.android.gms.internal.measurement.b4_2
import creditcards.CreditCardViewFactory
import logging.Logger
import media.CardScanResultCallback
import app.media.MultiTaskHandler
import sn.com.senexpat.dakar.passager.R
import util.ActivityUtils

class AddCreditCardActivity : LazyViewsBase(), PaymentFormContract {
    /**
     * Each field name's number matches the index passed to its factory, so keep the two in step
     * when adding or moving a field.
     */
    @JvmField val dependency0 = b4_2.y(CreditCardViewFactory(this, 0))
    @JvmField val dependency2 = b4_2.y(CreditCardViewFactory(this, 2))
    @JvmField val dependency5 = b4_2.y(CreditCardViewFactory(this, 5))
    @JvmField val dependency6 = b4_2.y(CreditCardViewFactory(this, 6))
    @JvmField val dependency7 = b4_2.y(CreditCardViewFactory(this, 7))
    @JvmField val dependency8 = b4_2.y(CreditCardViewFactory(this, 8))
    @JvmField val dependency9 = b4_2.y(CreditCardViewFactory(this, 9))
    @JvmField val dependency11 = b4_2.y(CreditCardViewFactory(this, 11))
    @JvmField val dependency12 = b4_2.y(CreditCardViewFactory(this, 12))
    @JvmField val dependency13 = b4_2.y(CreditCardViewFactory(this, 13))
    @JvmField val dependency10 = b4_2.y(CreditCardViewFactory(this, 10))
    @JvmField val dependency14 = b4_2.y(CreditCardViewFactory(this, 14))
    @JvmField val dependency15 = b4_2.y(CreditCardViewFactory(this, 15))
    @JvmField val dependency16 = b4_2.y(CreditCardViewFactory(this, 16))
    @JvmField val dependency17 = b4_2.y(CreditCardViewFactory(this, 17))
    @JvmField val dependency18 = b4_2.y(CreditCardViewFactory(this, 18))
    @JvmField val dependency19 = b4_2.y(CreditCardViewFactory(this, 19))
    @JvmField val dependency20 = b4_2.y(CreditCardViewFactory(this, 20))
    @JvmField val dependency21 = b4_2.y(CreditCardViewFactory(this, 21))
    @JvmField val dependency1 = b4_2.y(CreditCardViewFactory(this, 1))
    @JvmField val dependency3 = b4_2.y(CreditCardViewFactory(this, 3))
    @JvmField val dependency4 = b4_2.y(CreditCardViewFactory(this, 4))

    /**
     * This runs in a field initializer, so the handler, its callbacks and the scan sheet all exist
     * before onCreate. The CardScanResultCallback is made only after the consumer and logger are
     * set on the handler it wraps.
     */
    val cardScanController: MultiTaskHandler = run {
        val cardNumberConsumer = ActivityCallback(this, 2)
        val handler = MultiTaskHandler()
        handler.cardNumberConsumer = cardNumberConsumer
        handler.logger = Logger.create(MultiTaskHandler::class.java)
        val scanResultCallback = CardScanResultCallback(handler, 0)
        val registry = X
        // The scan sheet is registered for its activity result against this screen's registry
        val scanSheet = s40.k_2()
        scanSheet.a = A(s40.k_2.b, registry, b30.k_2(scanResultCallback, 2))
        handler.cardScanSheet = scanSheet
        handler
    }

    override fun onExitAnimationStarted(exitAnim: TransitionType) {
        super.onExitAnimationStarted(exitAnim)
        ActivityUtils.onActivityExit(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityUtils.setLayout(this, R.layout.add_credit_card)
    }

}
