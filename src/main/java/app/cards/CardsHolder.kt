package app.cards

/** The user's saved cards as the screens read them; its source is the cards source. */
class CardsHolder(@JvmField val source: Any?)
