package orders

/** Loads the orders of a key from its store. */
class OrderLoader(@JvmField val store: Any?)
