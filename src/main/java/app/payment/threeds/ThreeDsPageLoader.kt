package app.payment.threeds

import app.dispatch5.SwitchFunction
import app.list2.ViewLifecycle
import util.Texts

class ThreeDsPageLoader(val host: Card3dSecurePresenter) : ViewLifecycle {
    var pendingUrl: String? = null
    var pendingBody: String? = null
    var loaded: Boolean = false

    fun loadPendingPage() {
        if (loaded) {
            return
        }
        // With no attached view this returns before setting loaded, so the next attach retries.
        val activity: Card3dSecureContract = host.attachment.view as Card3dSecureContract? ?: return
        if (Texts.hasText(pendingBody)) {
            activity.loadPageBody(pendingBody!!)
        } else if (Texts.hasText(pendingUrl)) {
            activity.loadPageUrl(pendingUrl!!)
        }
        // Set even when neither body nor url has text, so later values are never loaded.
        loaded = true
    }

    override fun onDetach(presenter: Any?) {
        (presenter as Card3dSecureContract).setLoadPageListener(null)
    }

    override fun onAttach(presenter: Any?) {
        val activity: Card3dSecureContract = presenter as Card3dSecureContract
        loadPendingPage()
        activity.setLoadPageListener(SwitchFunction(this, 29))
    }
}
