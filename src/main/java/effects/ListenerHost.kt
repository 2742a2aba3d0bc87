package effects

/**
 * Hosts the listeners of a screen part and the child hosts under it.
 */
class ListenerHost {
    @JvmField
    val children = ArrayList<Any?>()

    @JvmField
    val listeners = ArrayList<Any?>()
}
