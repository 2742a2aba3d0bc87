package loggers

import logging.Logger2
import spans.SpanFormatter

/**
 * Makes a logger on first use. Kind 24, the only kind built, is the span formatter's.
 */
class LoggerInitializer(private val kind: Int) : () -> Logger2 {
    override fun invoke(): Logger2 = Logger2.forClass(SpanFormatter::class.java)
}
