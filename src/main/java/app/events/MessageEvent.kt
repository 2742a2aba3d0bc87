package app.events

/**
 * Asks the screen to show [message].
 */
class MessageEvent(@JvmField val message: String)
