// Stand-in for Compose's AndroidComposeView owner parts (minified as rendering.LayoutOwner): the
// measure-and-layout delegate and the scheduled semantics check.
package rendering

open class LayoutOwner(@JvmField val measureDelegate: MeasureDelegate, private val semanticsCheck: () -> Unit) {
    fun interface MeasureDelegate {
        fun measureAndLayout(sendPointerUpdate: Boolean): Boolean
    }

    @JvmField
    var semanticsCheckScheduled: Boolean = false

    fun checkForSemanticsChanges() {
        semanticsCheck()
    }
}
