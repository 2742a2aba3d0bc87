package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import android.webkit.WebView
import app.sheet2.BaseActivity
import app.view.binding.CustomIntegrationFactory
import lazy.LazyValue
import sn.com.senexpat.dakar.passager.R

/**
 * A partner's page shown in a web view, with a back button and a title, each built on first use.
 */
open class CustomIntegrationActivity : BaseActivity() {
    @JvmField
    val backButton = LazyValue<Any?>(CustomIntegrationFactory(this, 0))
    @JvmField
    val titleView = LazyValue<Any?>(CustomIntegrationFactory(this, 1))
    @JvmField
    val pageBinding = LazyValue<Any?>(CustomIntegrationFactory(this, 2))

    /** The web view the page loads in. */
    val webView: WebView
        get() = findViewById(R.id.custom_integration_webview)

    /** The screen that going back leaves: this one. */
    fun getView(): Any = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.custom_integration)
    }
}
