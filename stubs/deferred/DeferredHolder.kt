// Stand-in for a deferred value's holder: the value once it has arrived, the listeners waiting for
// it and the pending request.
package deferred

class DeferredHolder {
    @JvmField var value: HeldValue? = null
    @JvmField val listeners: MutableList<DeferredListener> = ArrayList()
    @JvmField var pending: Any? = null
}
