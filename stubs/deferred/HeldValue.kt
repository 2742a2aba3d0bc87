// Stand-in for a deferred value: what a DeferredHolder keeps once it has arrived.
package deferred

class HeldValue(@JvmField val value: Any?)
