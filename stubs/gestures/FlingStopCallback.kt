// Stand-in for Compose's fling-stop callback of a scrollable: told when a fling ends; a is the
// scrollable node it belongs to.
package gestures

class FlingStopCallback(@JvmField val a: ScrollableNode) : java.io.Serializable
