package app.rows

import app.model.CardType

/**
 * One card row of the payment history: the card's name, type, details and extra line, and
 * whether none is accepted, the accepted one is the default, the list is empty, the card has
 * expired, and it matches an accepted card.
 */
class PaymentCardRow(
    @JvmField val name: String?,
    @JvmField val type: CardType?,
    @JvmField val details: Any?,
    @JvmField val extraInfo: Any?,
    @JvmField val noneAccepted: Boolean,
    @JvmField val acceptedDefault: Boolean,
    @JvmField val empty: Boolean,
    @JvmField val expired: Boolean,
    @JvmField val hasMatch: Boolean,
)
