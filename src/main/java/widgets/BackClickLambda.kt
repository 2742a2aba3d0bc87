package widgets

/**
 * A tap on a screen's back button (kind 2: of the common list screen): the screen's action handler
 * gets it as an action without an item (null).
 */
class BackClickLambda(@JvmField val onAction: Function1<*, *>, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        (onAction as Function1<Any?, Any?>)(null)
    }
}
