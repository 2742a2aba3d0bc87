package app.tasks

import app.customer.ui.TripPresenter

/**
 * Work a screen's presenter posts for later, picked by kind. Kind 11: some time into the transfer,
 * the trip screen refreshes its tips panel and then its transfer state, which reads the tips.
 */
class TaggedRunnable(@JvmField val owner: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            11 -> {
                val presenter = owner as TripPresenter
                presenter.updateTipsPanel()
                presenter.updateTransferState()
            }
            else -> throw IllegalStateException("TaggedRunnable kind $kind")
        }
    }
}
