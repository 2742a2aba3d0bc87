package links

/** A link to the screen that it was made for. */
class ScreenLink(@JvmField val screen: Any)
