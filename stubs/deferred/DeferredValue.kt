// Stand-in for a deferred value: what a DeferredHolder keeps once it has arrived.
package deferred

class DeferredValue(@JvmField val value: Any?)
