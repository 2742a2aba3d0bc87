// Stand-in for an SDK's sync step (named sync.SyncFunction): each event becomes a completion that
// saves the coordinator's store (kinds 0, 3, 4: pending, primary and secondary events).
package sync

class SyncFunction(@JvmField val coordinator: SyncCoordinator, @JvmField val kind: Int) : c70.i_2<Any?, Any?> {
    override fun apply_2(value: Any?): Any? = io.reactivex.rxjava3.core.Completable.fromAction {
        coordinator.store.saves++
    }
}
