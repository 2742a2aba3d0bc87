package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import app.sheet2.BaseActivity
import app.view.binding.ExpirationDateViewFactory
import lazy.LazyValue
import sn.com.senexpat.dakar.passager.R

/**
 * The card expiry date sheet: the cancel button, the title, the date entry, the hint and the done
 * button, each built on first use.
 */
open class ExpirationDateActivity : BaseActivity() {
    companion object {
        /** The flags the screen's widgets are made with. */
        @JvmField
        val INIT_FLAGS: Int = 0
    }

    @JvmField
    val topTextWidget = LazyValue<Any?>(ExpirationDateViewFactory(this, 0))
    @JvmField
    val firstTitleView = LazyValue<Any?>(ExpirationDateViewFactory(this, 1))
    @JvmField
    val statusView = LazyValue<Any?>(ExpirationDateViewFactory(this, 2))
    @JvmField
    val secondTitleView = LazyValue<Any?>(ExpirationDateViewFactory(this, 3))
    @JvmField
    val bottomTextWidget = LazyValue<Any?>(ExpirationDateViewFactory(this, 4))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.expiration_date)
    }
}
