package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import app.sheet2.BaseActivity
import app.view.binding.TopUpMethodViewFactory
import hosts.ActivityHost
import lazy.LazyValue
import sn.com.senexpat.dakar.passager.R

/** The choice of a top-up method: the cancel button and the list of methods, built on first use. */
open class SelectTopUpMethodActivity : BaseActivity(), ActivityHost {
    @JvmField
    val dependency0 = LazyValue<Any?>(TopUpMethodViewFactory(this, 0))
    @JvmField
    val dependency1 = LazyValue<Any?>(TopUpMethodViewFactory(this, 1))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.select_top_up_method)
    }
}
