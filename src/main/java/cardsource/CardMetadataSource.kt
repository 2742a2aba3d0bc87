package cardsource

/** Where the metadata of a card (its brand and number lengths, by the card's first digits) comes from. */
interface CardMetadataSource {
    /** The metadata known for a card number's first digits; null when none is known. */
    fun metadataFor(bin: String): Any? = null
}
