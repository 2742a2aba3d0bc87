// Stand-in for kotlinx.coroutines' CoroutineDispatcher under the name the app gives it.
package app.coroutines

typealias Dispatcher = kotlinx.coroutines.CoroutineDispatcher
