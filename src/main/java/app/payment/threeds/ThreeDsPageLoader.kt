/*
 * Loads a 3-D Secure page into the presenter's attached view at most once. onAttach calls reload
 * and then sets a page-load listener, and onDetach clears that listener. url or html must be set
 * before attach.
 */
package app.payment.threeds

import app.dispatch5.SwitchFunction
import app.list2.ViewLifecycle
import util.Texts

class ThreeDsPageLoader(val host: Card3dSecurePresenter) : ViewLifecycle {
    /** The page's presenter (the host), whose page events the loader feeds. */
    val presenter: Card3dSecurePresenter
        get() = host

    @JvmField var url: String? = null
    @JvmField var html: String? = null
    @JvmField var loaded: Boolean = false

    fun reload() {
        if (loaded) {
            return
        }
        // With no view attached it returns before setting loaded, so a later call tries again.
        val activity: Card3dSecureContract = host.attachment.view as Card3dSecureContract? ?: return
        // html takes priority over url. If neither has text, loaded is still set, and nothing
        // loads afterwards.
        if (Texts.hasText(html)) {
            activity.loadPageBody(html!!)
        } else if (Texts.hasText(url)) {
            activity.loadPageUrl(url!!)
        }
        loaded = true
    }

    override fun onDetach(presenter: Any?) {
        (presenter as Card3dSecureContract).setLoadPageListener(null)
    }

    override fun onAttach(presenter: Any?) {
        val activity: Card3dSecureContract = presenter as Card3dSecureContract
        reload()
        activity.setLoadPageListener(SwitchFunction(this, 29))
    }
}
