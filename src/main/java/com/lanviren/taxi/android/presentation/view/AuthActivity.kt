package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import ao.Loggers
import app.sheet2.BaseActivity
import app.view.binding.AuthViewFactory
import lazy.LazyValue
import logging.Logger2
import sn.com.senexpat.dakar.passager.R

/**
 * The sign-in screen: its progress, the code request and company info buttons, the phone entry
 * and its parts, the terms checkbox and links, each built on first use.
 */
open class AuthActivity : BaseActivity() {
    companion object {
        /** The flags the screen's widgets are made with. */
        @JvmField
        val INIT_FLAGS: Int = 0
    }

    @JvmField
    val dependency1 = LazyValue<Any?>(AuthViewFactory(this, 0))
    @JvmField
    val dependency0 = LazyValue<Any?>(AuthViewFactory(this, 1))
    @JvmField
    val dependency3 = LazyValue<Any?>(AuthViewFactory(this, 2))
    @JvmField
    val phoneLayout = LazyValue<Any?>(AuthViewFactory(this, 3))
    @JvmField
    val dependency4 = LazyValue<Any?>(AuthViewFactory(this, 4))
    @JvmField
    val dependency5 = LazyValue<Any?>(AuthViewFactory(this, 5))
    @JvmField
    val dependency9 = LazyValue<Any?>(AuthViewFactory(this, 6))
    @JvmField
    val dependency6 = LazyValue<Any?>(AuthViewFactory(this, 7))
    @JvmField
    val dependency7 = LazyValue<Any?>(AuthViewFactory(this, 8))
    @JvmField
    val dependency8 = LazyValue<Any?>(AuthViewFactory(this, 9))

    /** The phone entry, under the name the view state reads it by. */
    @JvmField
    val dependency2 = phoneLayout

    @JvmField
    val logger: Logger2 = Loggers.forClass(AuthActivity::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.auth)
    }
}
