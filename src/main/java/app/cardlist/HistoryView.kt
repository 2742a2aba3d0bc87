package app.cardlist

/**
 * The screen that lists the payment cards the service accepts; a card is matched to an accepted
 * one by its name.
 */
interface HistoryView {
    /** The accepted card of that name among [items], or null when there is none. */
    fun findAccepted(name: String?, items: List<*>): AcceptedCard? =
        items.firstOrNull { it is AcceptedCard && it.name == name } as AcceptedCard?

    fun hasAcceptedMatch(name: String?, items: List<*>): Boolean = findAccepted(name, items) != null
}

/** A card the service accepts: its name, and whether it is the default one. */
interface AcceptedCard {
    val name: String?

    fun isDefault(): Boolean
}
