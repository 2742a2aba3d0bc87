package media

import app.media.MultiTaskHandler
import java.util.function.Consumer
import logging.Logger

/**
 * Kind 0: the card-scan sheet's result callback. A scanned card number goes to the handler's
 * card-number consumer; a scan that ended without a card is only logged.
 */
class CardScanResultCallback(@JvmField val handler: MultiTaskHandler, @JvmField val kind: Int) : Consumer<Any?> {
    override fun accept(result: Any?) {
        if (result is String) {
            @Suppress("UNCHECKED_CAST")
            (handler.cardNumberConsumer as Consumer<Any?>).accept(result)
        } else {
            (handler.logger as Logger).info("Card scan ended without a card")
        }
    }
}
