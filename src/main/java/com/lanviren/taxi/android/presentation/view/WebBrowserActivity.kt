package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import android.webkit.WebView
import app.browser.WebContentView
import app.sheet2.BaseActivity
import app.web.BrowserView
import lazy.LazyValue
import sn.com.senexpat.dakar.passager.R

/** A web page inside the app: the page's view, built on first use. */
open class WebBrowserActivity : BaseActivity(), BrowserView {
    @JvmField
    val contentView = LazyValue<Any?> { WebContentView(findViewById<WebView>(R.id.web_browser_content)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.web_browser)
    }
}
