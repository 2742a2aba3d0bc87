package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import android.view.View
import app.sheet2.BaseActivity
import sn.com.senexpat.dakar.passager.R

/**
 * The card's 3-D Secure check, shown in a web view; the page is hidden while it loads.
 */
open class Card3DSecureActivity : BaseActivity() {

    /** Hides the page while it loads and shows it once loaded. */
    fun setLoading(loading: Boolean) {
        findViewById<View>(R.id.card_3d_secure_webview).visibility = if (loading) View.INVISIBLE else View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.card_3d_secure)
    }
}
