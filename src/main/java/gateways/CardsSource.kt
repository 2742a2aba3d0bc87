package gateways

/**
 * The user's saved cards, grouped: each group is a list of the balance holders of one card, and
 * a group is known by its first holder's id.
 */
interface CardsSource {
    /** The groups, or null when none are loaded. */
    fun cardGroups(): List<List<*>>?
}
