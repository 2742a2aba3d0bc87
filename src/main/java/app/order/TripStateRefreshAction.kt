package app.order

/**
 * Runs once a trip screen's call is done, by kind: 1 (the driver's contact call) refreshes the
 * trip state and the SOS button.
 */
class TripStateRefreshAction(@JvmField val presenter: ActiveTripPresenter, @JvmField val kind: Int) : c70.a_2 {
    override fun run() {
        presenter.updateTripState()
        presenter.updateSosButton()
    }
}
