package entries

/** A value together with the key it was stored or loaded under. */
class KeyedValue(@JvmField val key: Any?, @JvmField val value: Any?)
