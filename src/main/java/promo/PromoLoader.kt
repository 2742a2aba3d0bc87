package promo

import app.reporting.ErrorReporter

/**
 * Loads the promotions through [service]: each load fetches them, keeps what came ([loaded]) and
 * hands it on to [results]; errors go to [errorReporter]. The loads run while [disposables] holds
 * them.
 */
class PromoLoader(@JvmField val service: PromoService, @JvmField val errorReporter: ErrorReporter) {
    @JvmField
    val disposables = a70.b_2(0)

    /** What the last load fetched, once it came. */
    @JvmField
    var loaded: Any? = null

    /** Each finished load's promotions. */
    @JvmField
    val results: io.reactivex.rxjava3.subjects.PublishSubject<Any> = io.reactivex.rxjava3.subjects.PublishSubject.create()
}
