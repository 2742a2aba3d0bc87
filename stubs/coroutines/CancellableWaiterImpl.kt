// Stand-in for kotlinx.coroutines' CancellableContinuationImpl (minified as
// coroutines.CancellableWaiterImpl): the cancellable continuation of a suspended awaiter.
package coroutines

typealias CancellableWaiterImpl<T> = kotlinx.coroutines.CancellableContinuation<T>
