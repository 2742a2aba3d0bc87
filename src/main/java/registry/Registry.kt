package registry

/**
 * Keeps the entries registered with it, in the order they came; each entry knows its registry as
 * its owner. The graph's registry, one instance shared by all that ask for it, is [INSTANCE].
 */
class Registry(@JvmField val kind: Int) {
    @JvmField
    val entries = ArrayList<Any?>()

    companion object {
        @JvmField
        val INSTANCE = Registry(0)
    }
}
