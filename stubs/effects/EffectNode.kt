// Stand-in for CameraX's effect node (minified as effects.EffectNode): released once closing and
// no output is in use.
package effects

class EffectNode(private val onRelease: () -> Unit) {
    @JvmField
    var closing: Boolean = false

    @JvmField
    var outputsInUse: Int = 0

    @JvmField
    var released: Boolean = false

    fun tryRelease() {
        if (closing && outputsInUse == 0 && !released) {
            released = true
            onRelease()
        }
    }
}
