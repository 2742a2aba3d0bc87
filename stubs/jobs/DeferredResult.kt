// Stand-in for kotlinx.coroutines' Deferred (minified as jobs.DeferredResult): the completed value of
// a finished job.
package jobs

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi

class DeferredResult(@JvmField val deferred: Deferred<Any?>) {
    @OptIn(ExperimentalCoroutinesApi::class)
    fun getCompleted(): Any? = deferred.getCompleted()
}
