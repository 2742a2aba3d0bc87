package textfield

import app.compose.Composer
import colors.Palette
import interaction.InteractionSink
import transformation.Transformation

/**
 * The decoration of the text field: the inner field, with the placeholder shown in its stead while
 * the value is empty (offset by placeholderOffset, in the palette's colours, as focused says).
 */
class DecorationContent(
    @JvmField val placeholder: String?,
    @JvmField val value: String,
    @JvmField val enabled: Boolean,
    @JvmField val transformation: Transformation?,
    @JvmField val interactionSource: InteractionSink?,
    @JvmField val isError: Boolean,
    @JvmField val placeholderOffset: Any?,
    @JvmField val palette: Palette,
    @JvmField val focused: Any?,
) : (Any?, Composer, Int) -> Unit {
    /** Whether the placeholder shows: only over an empty value. */
    fun showsPlaceholder(): Boolean = placeholder != null && value.isEmpty()

    @Suppress("UNCHECKED_CAST")
    override fun invoke(innerTextField: Any?, composer: Composer, changed: Int) {
        composer.startReplaceGroup(if (showsPlaceholder()) 1 else 0)
        composer.end(false)
        (innerTextField as (Composer, Int) -> Unit).invoke(composer, changed and 0xe)
    }
}
