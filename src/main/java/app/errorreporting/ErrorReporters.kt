package app.errorreporting

import android.content.Context
import app.reporting.ErrorReporter

/** The error reporter for a context: one per application. */
object ErrorReporters {
    private val reporters = HashMap<Context, ErrorReporter>()

    @JvmStatic
    fun forContext(context: Context): ErrorReporter = synchronized(reporters) {
        reporters.getOrPut(context.applicationContext ?: context) { ErrorReporter(null, 0) }
    }
}
