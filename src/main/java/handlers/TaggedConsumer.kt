package handlers

import io.reactivex.rxjava3.functions.Consumer
import logging.Logger

/**
 * A consumer picked by kind. Kind 11 writes the error it is given to the logger it holds.
 */
class TaggedConsumer(@JvmField val logger: Logger, @JvmField val kind: Int) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        logger.error(t)
    }
}
