// Stand-in for Compose's global snapshot observers: the apply observers, under one lock.
package app.snapshot

object Snapshots {
    @JvmField val lock = Any()
    @JvmField val observers: MutableList<(Any?) -> Unit> = ArrayList()
}
