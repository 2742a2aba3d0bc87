/*
 * Loads a named byte payload into the activity's web view and ignores changes to visibility and
 * enablement.
 */
package app.view.binding

import ui.ValueControl as ValueBinding
import app.navigation3.NamedBytes
import com.lanviren.taxi.android.presentation.view.CustomIntegrationActivity

class CustomIntegrationWebViewBinding(private val activity: CustomIntegrationActivity) : ValueBinding {
    override fun setVisible(visible: Boolean) = Unit
    override fun setEnabled(enabled: Boolean) = Unit

    /**
     * A null byte array makes a plain load of name as the URL. Otherwise the bytes go as a POST
     * body to that URL. A null or non-NamedBytes value makes the cast throw.
     */
    override fun setValue(value: Any?) {
        (value as NamedBytes).run {
            when (bytes) {
                null -> activity.webView.loadUrl(name)
                else -> activity.webView.postUrl(name, bytes)
            }
        }
    }
}
