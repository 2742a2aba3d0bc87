// Stand-in for Compose foundation's overscroll modifier node: it holds the overscroll
// configuration it read from the composition and the effect factory made from it.
package overscroll

open class OverscrollNode {
    /** The overscroll configuration the node read last; null when there is none. */
    @JvmField
    var config: Any? = null

    /** Makes the overscroll effect from config; null while config is. */
    @JvmField
    var factory: Any? = null
}
