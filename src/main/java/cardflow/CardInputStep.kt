package cardflow

import cardinput.CardInput

/**
 * The next step of the card flow once a card is entered: the [input], the flow's [config], and
 * the id of the saved card it stands for, if any ([cardId]).
 */
class CardInputStep(
    @JvmField val input: CardInput,
    @JvmField val config: Any?,
    @JvmField val cardId: String?,
)
