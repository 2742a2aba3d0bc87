package holders

/** One value, null included, held as it is (the order actions hand values on this way). */
class HeldValue(@JvmField val value: Any?)
