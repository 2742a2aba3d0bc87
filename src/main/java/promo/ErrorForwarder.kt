package promo

import app.reporting.ErrorReporter

/** Hands each error it is given to [reporter]. */
class ErrorForwarder(@JvmField val reporter: ErrorReporter, @JvmField val kind: Int) : c70.f_2<Throwable> {
    override fun accept(error: Throwable) {
        reporter.report(error)
    }
}
