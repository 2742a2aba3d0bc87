package tasks

/**
 * What a producer runs when its channel closes ([kind] 0: unregisters the network callback that
 * fed it).
 */
class AwaitCloseAction(@JvmField val kind: Int, @JvmField val unregister: () -> Unit) : () -> Unit {
    override fun invoke() {
        unregister()
    }
}
