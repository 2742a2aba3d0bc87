package places

import logging.Logger

/**
 * Orders a ride to one of the saved places; a place that has gone is logged.
 */
class SavedPlaceOrderer {
    @JvmField
    val logger: Logger = Logger.forClass(SavedPlaceOrderer::class.java)
}
