package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import app.operations.OperationSelectionContract
import app.sheet2.BaseActivity
import app.view.binding.SignInStatusViewFactory
import lazy.LazyValue
import sn.com.senexpat.dakar.passager.R

/**
 * The sign-in status screen: its title, subtitle and hint, the status and the build mode it
 * shows, the action, the footer and the message texts, each built on first use.
 */
open class SignInStatusActivity : BaseActivity(), OperationSelectionContract {
    @JvmField
    val titleView = LazyValue<Any?>(SignInStatusViewFactory(this, 0))
    @JvmField
    val subtitleView = LazyValue<Any?>(SignInStatusViewFactory(this, 1))
    @JvmField
    val hintView = LazyValue<Any?>(SignInStatusViewFactory(this, 2))
    @JvmField
    val statusBinder = LazyValue<Any?>(SignInStatusViewFactory(this, 3))
    @JvmField
    val statusWidget = LazyValue<Any?>(SignInStatusViewFactory(this, 4))
    @JvmField
    val actionWidget = LazyValue<Any?>(SignInStatusViewFactory(this, 5))
    @JvmField
    val footerView = LazyValue<Any?>(SignInStatusViewFactory(this, 6))
    @JvmField
    val messageText = LazyValue<Any?>(SignInStatusViewFactory(this, 7))
    @JvmField
    val detailsText = LazyValue<Any?>(SignInStatusViewFactory(this, 8))
    @JvmField
    val demoProdContainer = LazyValue<Any?>(SignInStatusViewFactory(this, 9))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sign_in_status)
    }

    companion object {
        /** Read by the screen's binders before they use it, so the class is set up first. */
        @JvmField
        val INIT_FLAGS = 0
    }
}
