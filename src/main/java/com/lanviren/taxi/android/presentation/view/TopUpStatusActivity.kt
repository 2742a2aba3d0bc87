package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import app.view.binding.LazyViewsBase
import app.view.binding.TopUpStatusViewFactory
import lazy.LazyValue
import sn.com.senexpat.dakar.passager.R

/**
 * The result of a wallet top-up: its image, amount, texts and the done button, each bound on first use.
 */
open class TopUpStatusActivity : LazyViewsBase() {
    companion object {
        /** The flags the screen's widgets are made with. */
        @JvmField
        val INIT_FLAGS: Int = 0
    }

    @JvmField
    val statusImage = LazyValue(TopUpStatusViewFactory(this, 0))
    @JvmField
    val title = LazyValue(TopUpStatusViewFactory(this, 1))
    @JvmField
    val message = LazyValue(TopUpStatusViewFactory(this, 2))
    @JvmField
    val details = LazyValue(TopUpStatusViewFactory(this, 3))
    @JvmField
    val doneButton = LazyValue(TopUpStatusViewFactory(this, 4))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.top_up_status)
    }
}
