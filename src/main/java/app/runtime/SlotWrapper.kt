package app.runtime

/** A value kept in a slot of the composition behind a holder of its own: the held [value]. */
open class SlotWrapper(@JvmField val value: Any?)
