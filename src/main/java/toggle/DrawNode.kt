package toggle

/** A node that draws; it is drawn again when invalidated. */
open class DrawNode {
    @JvmField
    var drawCount: Int = 0
}
