// Stand-in for Compose's ruler scope of a placed node (minified as node.RulerScope): the node's
// coordinator, its cached root position and size (packed ints, unset as 0x7FFFFFFF7FFFFFFF), and the
// ruler values it provides.
package node

class RulerScope(@JvmField val coordinator: Coordinator) {
    /** Where the node's coordinates and ruler cache come from. */
    interface Coordinator {
        fun layoutCoordinates(): app.layout.Coordinates

        fun layoutNode(): LayoutNode
    }

    /** The layout node whose rulers are cached. */
    class LayoutNode {
        @JvmField
        val rulerCache: RulerCache = RulerCache()
    }

    /** Ruler values read by children; invalidated when new values come. */
    class RulerCache {
        @JvmField
        var valid: Boolean = false

        fun invalidate() {
            valid = false
        }
    }

    @JvmField
    var rulersPlaced: Boolean = false

    @JvmField
    var position: Long = 9223372034707292159L

    @JvmField
    var size: Long = 9223372034707292159L

    @JvmField
    val values: MutableMap<Any, Int> = LinkedHashMap()

    fun provide(ruler: Any, value: Int) {
        values[ruler] = value
    }
}
