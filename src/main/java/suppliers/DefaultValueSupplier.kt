package suppliers

/**
 * Makes a fresh default value; [kind] picks which: 20 an empty mutable map.
 */
class DefaultValueSupplier(val kind: Int) : Function0<Any> {
    override fun invoke(): Any =
        when (kind) {
            20 -> LinkedHashMap<String, String>()
            else -> throw IllegalStateException("No default value of kind $kind")
        }
}
