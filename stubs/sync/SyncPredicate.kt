// Stand-in for an SDK's sync check (named sync.SyncPredicate): kind 0 passes a store with
// changes saved before.
package sync

class SyncPredicate(@JvmField val kind: Int) {
    fun test(value: Any?): Boolean = (value as SyncStore).saves > 0
}
