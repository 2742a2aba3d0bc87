package app.shared

import app.order.ActiveTripPresenter

/**
 * Posted once when a started trip's arrival time plus the allowed delay has passed; [scheduled]
 * keeps later updates from posting it again. When it runs, the trip screen is rendered anew.
 */
class ArrivalTimeoutTask(@JvmField val presenter: ActiveTripPresenter) : Runnable {
    @JvmField
    var scheduled = false

    override fun run() {
        presenter.updateTripState()
    }
}
