package com.lanviren.taxi.customer.view

import android.os.Bundle
import app.customer.ui2.DefaultTipViewSupplier
import app.view.binding.LazyViewsBase
import layouts.setActivityLayoutSimple
import lazy.LazyValue
import sn.com.senexpat.dakar.passager.R

/**
 * The default tip: the cancel button, the tip list and the list's view, each built on first use.
 */
open class CustomerDefaultTipActivity : LazyViewsBase(), app.screen3.ScreenEvents, app.sheet.SheetView {
    @JvmField
    val tipText = LazyValue<Any?>(DefaultTipViewSupplier(this, 0))
    @JvmField
    val tipList = LazyValue<Any?>(DefaultTipViewSupplier(this, 1))
    @JvmField
    val tipsLazy = LazyValue<Any?>(DefaultTipViewSupplier(this, 2))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setActivityLayoutSimple(R.layout.default_tip)
    }
}
