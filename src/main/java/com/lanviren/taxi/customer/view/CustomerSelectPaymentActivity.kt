/*
 * Sets up a bottom-sheet screen for picking a payment method. onCreate puts in the select_payment
 * layout and then binds clicks on the add-card and done buttons. Three parts come from one view
 * factory, which is given this activity and an index.
 */
package com.lanviren.taxi.customer.view

import android.os.Bundle
import layouts.setActivityLayout
import app.flow.ScreenTracker
import screens.BaseSheetActivity
import sn.com.senexpat.dakar.passager.R
import app.customer.ui2.CustomerSelectPaymentViewFactory

class CustomerSelectPaymentActivity : BaseSheetActivity(), ScreenTracker, app.screen.ScreenActivity {

    /** What the exit button binds to: the navigation button. */
    override fun screenModel(): Any? = findViewById(R.id.navigation_button)

    /**
     * The same factory with indices 0, 1 and 2 makes the parts named title, subtitle and options
     * list.
     */
    @JvmField val titleView = lazy.LazyValue<Any?>(CustomerSelectPaymentViewFactory(this, 0))
    @JvmField val subtitleView = lazy.LazyValue<Any?>(CustomerSelectPaymentViewFactory(this, 1))
    @JvmField val optionsList = lazy.LazyValue<Any?>(CustomerSelectPaymentViewFactory(this, 2))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout goes in before the click bindings, which take view ids from this layout.
        this.setActivityLayout(R.layout.select_payment)
        bindClickById(R.id.select_payment_add_card)
        bindClickById(R.id.select_payment_done)
    }
}
