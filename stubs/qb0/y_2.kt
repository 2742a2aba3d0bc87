// Stand-in for kotlinx.coroutines' Job companion (minified as qb0.y_2): b is the Job key of a
// coroutine context.
package qb0

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

object y_2 {
    @JvmField
    val b: CoroutineContext.Key<Job> = Job
}
