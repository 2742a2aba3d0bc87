package pointer

/**
 * One change of a pointer: where it is now, x and y packed as float bits (x in the high 32 bits).
 */
class PointerChange(@JvmField val position: Long)
