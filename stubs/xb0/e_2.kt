// Stand-in for kotlinx.coroutines' DefaultScheduler (minified as xb0.e_2): the dispatcher of Dispatchers.Default,
// handing its work on to it.
package xb0

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

class e_2 : CoroutineDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) = Dispatchers.Default.dispatch(context, block)
}
