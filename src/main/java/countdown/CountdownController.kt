package countdown

import app.presenter.BasePresenter

/**
 * The controller of a screen with a five second countdown: its view is a [CountdownView], whose
 * progress is keyed by [labelId]; when the countdown reaches zero it completes and the screen
 * closes.
 */
class CountdownController(
    serviceProvider: Any?,
    @JvmField val labelId: Any?,
) : BasePresenter(serviceProvider) {

    fun complete() {
        close()
    }
}
