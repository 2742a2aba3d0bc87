// Stand-in for kotlinx.coroutines' StateFlow value (minified as app.flow.ValueFlow): a flow that
// always has a current value.
package app.flow

interface ValueFlow<T> {
    val value: T
}
