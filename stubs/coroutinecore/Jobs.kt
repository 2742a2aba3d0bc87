// Stand-in for the coroutine library's Job factory.
package coroutinecore

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

object Jobs {
    @JvmStatic
    fun newJob(): CompletableJob = Job()
}
