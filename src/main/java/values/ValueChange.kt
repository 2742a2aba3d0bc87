package values

/** A bound value that changed: the [value] it changed to, null when it was cleared. */
class ValueChange(@JvmField val value: Any?)
