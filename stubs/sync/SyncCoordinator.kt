// Stand-in for an SDK's sync coordinator (named sync.SyncCoordinator): its two event streams,
// its store, and the completion that runs the sync while the predicate lets it, telling the
// consumer each run.
package sync

import consumers.IndexedConsumer
import io.reactivex.rxjava3.processors.PublishProcessor

class SyncCoordinator {
    @JvmField
    val primaryEvents: PublishProcessor<Any> = PublishProcessor.create()

    @JvmField
    val secondaryEvents: PublishProcessor<Any> = PublishProcessor.create()

    @JvmField
    val store = SyncStore()

    /** Completes once: runs the sync if the predicate passes the store, and tells the consumer. */
    fun <T> runWith(predicate: SyncPredicate, consumer: IndexedConsumer): reactive.Completion =
        object : reactive.Completion() {
            override fun subscribeActual(observer: io.reactivex.rxjava3.core.CompletableObserver) {
                io.reactivex.rxjava3.core.Completable.fromAction {
                    if (predicate.test(store)) {
                        consumer.accept(store)
                    }
                }.subscribe(observer)
            }
        }
}
