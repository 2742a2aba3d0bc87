package promoerrors

import promo.PromoLoader

/**
 * Handles a failed result of a load, by kind: 23, a promotions load, hands the error to the
 * loader's error reporter.
 */
class PromoErrorHandler(@JvmField val loader: PromoLoader, @JvmField val kind: Int) : c70.f_2<Throwable> {
    override fun accept(error: Throwable) {
        loader.errorReporter.report(error)
    }
}
