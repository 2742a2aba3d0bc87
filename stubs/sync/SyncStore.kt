// Stand-in for an SDK's sync store (named sync.SyncStore): the changes still to send (pending),
// and the number of times it was saved.
package sync

import io.reactivex.rxjava3.processors.PublishProcessor

class SyncStore {
    @JvmField
    val pending: PublishProcessor<Any> = PublishProcessor.create()

    @JvmField
    var saves = 0
}
