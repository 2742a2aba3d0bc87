package cardsource

/** Gives card metadata from [source], remembering each answer by the card's first digits. */
class CardMetadataService(
    @JvmField val dispatcher: Any?,
    @JvmField val source: CardMetadataSource,
    @JvmField val cache: Any?,
    @JvmField val executor: Any?,
) {
    private val known = HashMap<String, Any?>()

    fun metadataFor(bin: String): Any? = synchronized(known) {
        known[bin] ?: source.metadataFor(bin).also { if (it != null) known[bin] = it }
    }
}
