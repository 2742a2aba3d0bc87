package styling

/**
 * A style value: an override (when its value is set) wins over the default.
 */
class StyleSpec(@JvmField val overrideSpec: Override, @JvmField val defaultValue: Any?) {
    /** The override's value; null for none. */
    class Override {
        @JvmField
        var value: Any? = null
    }
}
