// Stand-in for Compose's BasicTextField: the field composes its decoration around the inner
// field, which holds the value, the change callback and how the text is shown and edited.
package text

import app.compose.Composer
import app.text.ComposeTextStyle
import brush.ColorBrush
import interaction.InteractionSink
import transformation.Transformation
import androidx.compose.ui.Modifier

object TextFields {
    /** The inner field that the decoration places: the value as the keyboard edits it. */
    class InnerField(
        @JvmField val value: String,
        @JvmField val onValueChange: Function1<*, *>,
        @JvmField val enabled: Boolean,
        @JvmField val style: ComposeTextStyle,
        @JvmField val cursorBrush: ColorBrush,
    ) : (Composer, Int) -> Unit {
        override fun invoke(composer: Composer, changed: Int) {
            composer.startReplaceGroup(value.hashCode())
            composer.end(false)
        }
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun basic(
        value: String,
        onValueChange: Function1<*, *>,
        modifier: Modifier?,
        enabled: Boolean,
        style: ComposeTextStyle,
        options: InputOptions?,
        actions: InputActions?,
        singleLine: Boolean,
        maxLines: Int,
        minLines: Int,
        transformation: Transformation?,
        onTextLayout: Function1<*, *>?,
        interactionSource: InteractionSink?,
        cursorBrush: ColorBrush,
        decoration: Any?,
        composer: Composer,
        changed: Int,
        changed1: Int,
    ) {
        val inner = InnerField(value, onValueChange, enabled, style, cursorBrush)
        (decoration as Function3<Any?, Composer, Int, Unit>).invoke(inner, composer, 6)
    }
}
