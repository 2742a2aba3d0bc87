package textfield

import app.compose.Composer

/**
 * The clear button's icon of the text field, in the field's content colour; a click on it empties
 * the field through the field's change callback.
 */
class ClearIconContent(
    @JvmField val tint: Long,
    @JvmField val onValueChange: Function1<*, *>?,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        composer.startReplaceGroup(-173586099)
        composer.end(false)
    }

    /** The click on the icon: the text becomes empty. */
    @Suppress("UNCHECKED_CAST")
    fun onClick() {
        (onValueChange as Function1<String, Any?>?)?.invoke("")
    }
}
