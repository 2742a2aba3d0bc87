// Stand-in for kotlinx.coroutines' DefaultScheduler (minified as xb0.e_2): dispatches on
// kotlinx.coroutines' own default dispatcher.
package xb0

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

open class e_2 : CoroutineDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) = Dispatchers.Default.dispatch(context, block)
}
