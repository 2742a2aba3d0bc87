package topup

import app.presenter.BasePresenter
import formatting.DateFormats

/**
 * The presenter of a top-up's status screen: its view is the status panel, and the [environment]
 * gives the formats the panel's date is written with.
 */
class TopUpStatusPresenter(
    serviceProvider: Any?,
    @JvmField val environment: TopUpEnvironment,
) : BasePresenter(serviceProvider)

/** What the top-up screens take from their surroundings. */
interface TopUpEnvironment {
    fun formats(): DateFormats
}
