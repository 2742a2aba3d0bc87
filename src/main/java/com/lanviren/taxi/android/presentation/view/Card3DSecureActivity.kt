package com.lanviren.taxi.android.presentation.view

import android.app.AlertDialog
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.checkout3.OpenPageScreen
import app.payment.threeds.Card3dSecureContract
import app.sheet2.BaseActivity
import app.tracking2.ActionConsumer
import app.view.binding.Card3DSecureBridge
import app.captcha.SwitchFunction0
import app.topup.events.OpenPageEvent
import app.topup.events.OpenPageEventType
import sn.com.senexpat.dakar.passager.R

/**
 * The card's 3-D Secure check, shown in a web view; the page is hidden while it loads. The page
 * tells the app it is done through the bridge its script calls. Back is the page's cancel, which
 * its screen asks about first.
 */
open class Card3DSecureActivity : BaseActivity(), Card3dSecureContract {
    /** The page's web view. */
    private val page: Lazy<Any?> = lazy(SwitchFunction0(this, 16))

    /** Gets each address the page moves to; true where it takes the address itself. */
    private var loadPageListener: java.util.function.Function<Any?, Any?>? = null

    /** Hides the page while it loads and shows it once loaded. */
    fun setLoading(loading: Boolean) {
        findViewById<View>(R.id.card_3d_secure_webview).visibility = if (loading) View.INVISIBLE else View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.card_3d_secure)
        val web = page.value as WebView
        web.settings.javaScriptEnabled = true
        web.addJavascriptInterface(Card3DSecureBridge(this), "Android")
        web.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
                loadPageListener?.apply(request.url.toString()) == true

            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) =
                ActionConsumer(3).accept(this@Card3DSecureActivity)

            override fun onPageFinished(view: WebView, url: String?) =
                ActionConsumer(4).accept(this@Card3DSecureActivity)
        }
    }

    override fun loadPageBody(body: String) {
        (page.value as WebView).loadDataWithBaseURL(null, body, "text/html", "UTF-8", null)
    }

    override fun loadPageUrl(url: String) {
        (page.value as WebView).loadUrl(url)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() = dispatch { (it as OpenPageScreen).handleEvent(OpenPageEvent(OpenPageEventType.CANCEL_CLICKED, null)) }

    override fun showCancelDialog() {
        AlertDialog.Builder(this).setMessage(R.string.Texts_CancelPaymentQuestion)
            .setPositiveButton(R.string.Texts_CancelPaymentConfirm) { _, _ ->
                dispatch { (it as OpenPageScreen).handleEvent(OpenPageEvent(OpenPageEventType.CANCEL_CONFIRMED, null)) }
            }
            .setNegativeButton(R.string.Texts_CancelPaymentKeep, null)
            .show()
    }

    @Suppress("UNCHECKED_CAST")
    override fun setLoadPageListener(listener: java.util.function.Function<*, *>?) {
        loadPageListener = listener as java.util.function.Function<Any?, Any?>?
    }
}
