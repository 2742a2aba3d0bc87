// Stand-in for the coroutine library's dispatcher type, as the work runner's executor gives it.
package coroutinecore

typealias Dispatcher = kotlinx.coroutines.CoroutineDispatcher
