// Stand-in for kotlinx.coroutines' CoroutineStart under the name its callers give it.
package coroutines

typealias CoroutineStartMode = kotlinx.coroutines.CoroutineStart
