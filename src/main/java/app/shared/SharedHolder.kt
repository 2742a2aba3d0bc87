package app.shared

/**
 * Holds one shared value (a repository) for the interactors that hand it around; the kind tells which
 * one it is. Its driver and order updates are the streams that the shared value's changes are told
 * to.
 */
class SharedHolder(@JvmField val value: Any, @JvmField val kind: Int) {
    @JvmField
    val driverChanges = y70.h_2<Any>()

    @JvmField
    val orderChanges = y70.h_2<Any>()

    fun driverUpdates(): z60.l<Any> = driverChanges

    fun orderUpdates(): z60.l<Any> = orderChanges
}
