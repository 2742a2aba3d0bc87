// Stand-in for kotlinx.coroutines' ThreadContextElement and the state that restores thread
// contexts: an element that sets up its thread for a coroutine context and gives back the old
// value, and the values and elements collected while doing so.
package app.coroutines

import kotlin.coroutines.CoroutineContext

interface ThreadLocalElement : CoroutineContext.Element {
    fun updateContext(context: CoroutineContext): Any?
}

class ThreadStateHolder(@JvmField val context: CoroutineContext, size: Int) {
    @JvmField
    val values = arrayOfNulls<Any?>(size)

    @JvmField
    val elements = arrayOfNulls<ThreadLocalElement?>(size)

    @JvmField
    var index = 0
}
