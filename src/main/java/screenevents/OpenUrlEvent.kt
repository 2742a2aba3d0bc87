package screenevents

/**
 * Asks the screen to open a link: the [payload] names it.
 */
class OpenUrlEvent(@JvmField val payload: Any?)
