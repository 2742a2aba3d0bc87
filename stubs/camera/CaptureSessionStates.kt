// Stand-in for the helpers CameraX's CaptureSession reads its state enum through: its ordinal and
// its name (for an enum constant; an Int state is its own ordinal).
package camera

object CaptureSessionStates {
    private val NAMES = arrayOf(
        "UNINITIALIZED", "INITIALIZED", "GET_SURFACE", "OPENING", "OPENED", "CLOSED", "RELEASING", "RELEASED",
    )

    @JvmStatic
    fun ordinalOf(state: Any?): Int = when (state) {
        is Enum<*> -> state.ordinal
        is Int -> state
        else -> -1
    }

    @JvmStatic
    fun nameOf(state: Any?): String = when (state) {
        is Enum<*> -> state.name
        is Int -> NAMES.getOrElse(state) { state.toString() }
        else -> state.toString()
    }
}
