package presenters

import app.order2.Outcome
import app.presenter.BasePresenter

/**
 * An order's outcome posted to its presenter as an action (kind 1: the outcome a callback
 * received); run, it hands itself to the presenter.
 */
class PresenterOutcomeAction(
    @JvmField val presenter: BasePresenter,
    @JvmField val outcome: Outcome,
    @JvmField val kind: Int
) : c70.Action {
    override fun run() {
        presenter.handleAction(this)
    }
}
