package app.values

/** A value with the size it was made for. */
class NamedValue<T>(@JvmField val value: T, @JvmField val size: Int) {
    override fun toString(): String = "NamedValue(value=$value, size=$size)"
}
