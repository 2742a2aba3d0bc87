package effects

import androidx.compose.runtime.State

/**
 * The text field's focus effect (kind 4), launched again on each focus flip: tells the focus
 * callback whether the field is now focused. It is the compiled form of a suspend block: the
 * second argument is the continuation, and it finishes at once.
 */
class FocusChangeEffect(
    @JvmField val onFocusChanged: Function1<*, *>?,
    @JvmField val focused: State<*>,
    @JvmField val scope: Any?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(coroutineScope: Any?, continuation: Any?): Any? {
        (onFocusChanged as ((Any?) -> Any?)?)?.invoke(focused.value)
        return Unit
    }
}
