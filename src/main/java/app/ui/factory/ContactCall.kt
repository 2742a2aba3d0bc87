package app.ui.factory

import app.navigation.TripNavigator
import orders.CardSource

/**
 * A request to contact the driver of an order (kind 7: from the trip screen), which the trip
 * navigator performs.
 */
class ContactCall(@JvmField val navigator: TripNavigator, @JvmField val order: CardSource, @JvmField val kind: Int)
