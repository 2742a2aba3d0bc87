// Stand-in for androidx's liveData builder types: CoroutineLiveData and the scope its block emits through.
package androidx.lifecycle

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * Unlike androidx, takes no block and runs none when it becomes active.
 */
open class CoroutineLiveData<T> : g_2()

interface LiveDataScope<T> {
    suspend fun emit(value: T)

    val latestValue: T?
}

class LiveDataScopeImpl<T>(@JvmField var target: CoroutineLiveData<T>, context: CoroutineContext) : LiveDataScope<T> {
    private val coroutineContext = context + Dispatchers.Main.immediate

    @Suppress("UNCHECKED_CAST")
    override val latestValue: T?
        get() = target.value as T?

    override suspend fun emit(value: T) = withContext(coroutineContext) {
        target.clearSource()
        target.value = value
    }
}
