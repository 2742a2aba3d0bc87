// Stand-in for Compose's window-insets ruler node (minified as layout.InsetsRulerNode): the insets
// state it provides rulers from (the types present, the display cutouts and their rulers).
package layout

class InsetsRulerNode {
    /** The insets types present. */
    class TypeSet {
        @JvmField
        val types: MutableSet<Any?> = LinkedHashSet()

        fun size(): Int = types.size
    }

    /** The cutout rectangles (as state values), in a vector with its used size. */
    class CutoutVector {
        @JvmField
        var content: Array<Any?> = arrayOfNulls(4)

        @JvmField
        var size: Int = 0

        fun isNotEmpty(): Boolean = size != 0

        fun add(item: Any?) {
            if (size == content.size) {
                content = content.copyOf(size * 2)
            }
            content[size++] = item
        }
    }

    class InsetsState {
        @JvmField
        val insetsByType: TypeSet = TypeSet()

        @JvmField
        val cutoutRects: CutoutVector = CutoutVector()

        @JvmField
        val cutoutRulers: MutableList<RectRulers> = ArrayList()
    }

    @JvmField
    val insetsState: InsetsState = InsetsState()
}
