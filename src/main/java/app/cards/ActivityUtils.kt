package app.cards

import app.core2.MultiTypeHolder
import orders.CardSource

/**
 * The holder the card list screen is opened with for an order's cards: the cards first, and no item
 * list second (the screen keeps its items null).
 */
fun toPaymentHolder(source: CardSource): MultiTypeHolder = MultiTypeHolder(source.getCards() as List<Any?>?, null)
