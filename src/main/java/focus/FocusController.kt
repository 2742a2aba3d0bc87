package focus

/**
 * Moves input focus: 1 to the next field, 2 to the previous one.
 */
interface FocusController : FocusHolder {
    fun moveFocus(direction: Int): Boolean
}
