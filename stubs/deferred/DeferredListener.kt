// Stand-in for a deferred value's listener: told once the value has arrived.
package deferred

fun interface DeferredListener {
    fun onReady()
}
