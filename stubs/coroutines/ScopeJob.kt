// Stand-in for kotlinx.coroutines' ContextScope: a coroutine scope over a context that holds its
// job; cancelling the scope cancels the coroutines launched in it.
package coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class ScopeJob(context: CoroutineContext) : CoroutineScope {
    override val coroutineContext: CoroutineContext =
        if (context[Job] != null) context else context + Job()

    /** The context the scope's coroutines run in. */
    fun scopeContext(): CoroutineContext = coroutineContext
}
