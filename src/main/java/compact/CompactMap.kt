package compact

/**
 * A map kept small: it starts with room for [capacity] entries and keeps them in the order they
 * were put.
 */
class CompactMap(capacity: Int) : LinkedHashMap<Any?, Any?>(capacity)
