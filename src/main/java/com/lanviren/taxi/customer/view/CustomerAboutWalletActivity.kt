/*
 * Sets the wallet's about layout when the activity is created and releases the screen on each
 * pause. The title widget is made only when its lazy value is first read.
 */
package com.lanviren.taxi.customer.view

import android.os.Bundle
import app.form.PaymentAccountTitleView
import app.session2.SessionListener
import app.view.binding.LazyViewsBase
import lazy.LazyValue
import screens.releaseScreen
import screens.setScreenLayout
import sn.com.senexpat.dakar.passager.R

/** The screen that tells about the wallet: its title. */
class CustomerAboutWalletActivity : LazyViewsBase(), SessionListener {

    /** The title, built on first read. */
    @JvmField
    val titleView = LazyValue<Any?> { PaymentAccountTitleView(this, R.id.about_wallet_title) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An activity that is already finishing skips the layout, so nothing is built for a
        // closing screen.
        if (isFinishing) return
        setScreenLayout(R.layout.about_wallet)
    }

    override fun onPause() {
        // The screen is released before the base class's own pause runs.
        releaseScreen()
        super.onPause()
    }
}
