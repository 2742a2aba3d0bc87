// Stand-in for kotlinx.coroutines' safe flow collector (minified as ub0.s_2): a, the collector it
// guards; b, the context it collects in, whose i looks up an element by key.
package ub0

import kotlin.coroutines.CoroutineContext

class s_2(@JvmField val a: Any?, context: CoroutineContext) {
    @JvmField
    val b = CollectContext(context)

    class CollectContext(@JvmField val context: CoroutineContext) {
        fun i(key: CoroutineContext.Key<*>): CoroutineContext.Element? = context[key]
    }
}
