package gateways

import app.cards.CardsRepository

/**
 * The user's saved cards, grouped: each group is a list of the balance holders of one card, and
 * a group is known by its first holder's id. The repository holds the cards themselves.
 */
interface CardsSource {
    val repository: CardsRepository

    /** The groups, or null when none are loaded. */
    fun cardGroups(): List<List<*>>?
}
