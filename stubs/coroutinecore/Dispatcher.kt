// Stand-in for kotlinx.coroutines' CoroutineDispatcher under the name the app gives it.
package coroutinecore

typealias Dispatcher = kotlinx.coroutines.CoroutineDispatcher
