package fare

import logging.Logger2

/** The log that fare estimates write their warnings to. */
object FareLog {
    @JvmField
    val logger: Logger2 = Logger2.of(FareLog::class.java)
}
