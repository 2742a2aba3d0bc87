package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import app.sheet2.BaseActivity
import app.view.binding.EmergencyViewFactory
import lazy.LazyValue
import sn.com.senexpat.dakar.passager.R

/**
 * The emergency screen: the call button, the way to call, the title, the number entry and the
 * cancel button, each built on first use.
 */
open class EmergencyActivity : BaseActivity() {
    @JvmField
    val callButton = LazyValue<Any?>(EmergencyViewFactory(this, 0))
    @JvmField
    val callWaySelector = LazyValue<Any?>(EmergencyViewFactory(this, 1))
    @JvmField
    val title = LazyValue<Any?>(EmergencyViewFactory(this, 2))
    @JvmField
    val numberInput = LazyValue<Any?>(EmergencyViewFactory(this, 3))
    @JvmField
    val cancelButton = LazyValue<Any?>(EmergencyViewFactory(this, 4))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.emergency)
    }
}
