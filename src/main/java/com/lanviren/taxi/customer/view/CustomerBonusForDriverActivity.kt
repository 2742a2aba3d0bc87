package com.lanviren.taxi.customer.view

import android.os.Bundle
import app.customer.ui2.BonusForDriverViewProvider
import app.view.binding.LazyViewsBase
import layouts.setActivityLayoutSimple
import lazy.LazyValue
import sn.com.senexpat.dakar.passager.R

/**
 * A bonus for the driver: the title and messages, the skip button, the bonus list and its
 * form, each built on first use.
 */
open class CustomerBonusForDriverActivity : LazyViewsBase(), bonus.BonusForDriverScreen {
    companion object {
        /** The flags the screen's widgets are made with. */
        @JvmField
        val classInitMarker: Int = 0
    }

    @JvmField
    val titleView = LazyValue<Any?>(BonusForDriverViewProvider(this, 0))
    @JvmField
    val subtitleView = LazyValue<Any?>(BonusForDriverViewProvider(this, 1))
    @JvmField
    val amountTitleView = LazyValue<Any?>(BonusForDriverViewProvider(this, 2))
    @JvmField
    val textWidget = LazyValue<Any?>(BonusForDriverViewProvider(this, 3))
    @JvmField
    val swipeList = LazyValue<Any?>(BonusForDriverViewProvider(this, 4))
    @JvmField
    val baseViewModel = LazyValue<Any?>(BonusForDriverViewProvider(this, 5))
    @JvmField
    val formWidget = LazyValue<Any?>(BonusForDriverViewProvider(this, 6))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setActivityLayoutSimple(R.layout.bonus_for_driver)
    }
}
