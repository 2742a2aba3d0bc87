package sources

import cardsource.CardMetadataSource

/**
 * The card metadata source used when the remote one can't be (no publishable key): it knows no
 * card's metadata. FallbackSource(kind) makes the plain one.
 */
interface FallbackSource : CardMetadataSource {
    companion object {
        operator fun invoke(kind: Int): FallbackSource = object : FallbackSource {
            override fun toString(): String = "FallbackSource($kind)"
        }
    }
}
