// Stand-in for a data store's queued update (minified as store.UpdateMessage): the transform to run
// and the acknowledgement that completes or fails with its outcome.
package store

import futures.CompletionTarget

class UpdateMessage(@JvmField val transform: Any?, @JvmField val ack: CompletionTarget)
