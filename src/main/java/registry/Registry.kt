package registry

/**
 * Keeps the entries registered with it, in the order they came; each entry knows its registry as
 * its owner.
 */
class Registry(@JvmField val kind: Int) {
    @JvmField
    val entries = ArrayList<Any?>()
}
