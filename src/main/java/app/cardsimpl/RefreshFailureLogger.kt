package app.cardsimpl

import logging.Logger

/** Logs why a refresh of the saved cards failed (kind 1: the cards' refresh); the failure goes on. */
class RefreshFailureLogger(@JvmField val kind: Int) : c70.f_2<Throwable> {
    override fun accept(t: Throwable) {
        logger.warn("Refreshing the saved cards failed", t)
    }

    companion object {
        private val logger = Logger.forClass(RefreshFailureLogger::class.java)
    }
}
