package entities

/**
 * The kind of a saved place that the user named (not home or work).
 */
class CustomPlaceKind(@JvmField val name: String?)
