// Stand-in for an SDK's store save (named actions.StoreAction): a completion that saves the store
// (kind 11) when run.
package actions

import io.reactivex.rxjava3.core.CompletableObserver
import sync.SyncStore

class StoreAction(@JvmField val store: SyncStore, @JvmField val kind: Int) : reactive.Completion() {
    override fun subscribeActual(observer: CompletableObserver) {
        io.reactivex.rxjava3.core.Completable.fromAction { store.saves++ }.subscribe(observer)
    }
}
