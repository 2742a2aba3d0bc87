// Stand-in for kotlinx.coroutines' CancellableContinuation (minified as qb0.m): the served one under the minified name.
package qb0

typealias m<T> = kotlinx.coroutines.CancellableContinuation<T>
