/*
 * Holds the arguments of one text field call so that the call can be made again: invoking it
 * passes them unchanged to ComposeUtils.textField, together with the composer it is given.
 */
package textfield

import app.compose.Composer
import app.compose.util.ComposeUtils
import focus.FocusHandle
import interaction.InteractionSink
import text.InputActions
import text.InputOptions
import transformation.Transformation
import androidx.compose.ui.Modifier

/**
 * Recomposes the text field with the values it resolved on its last run; the forced bit is set so
 * that the body runs again.
 */
class TextFieldRestart(
    @JvmField val value: String,
    @JvmField val onValueChange: Function1<*, *>,
    @JvmField val modifier: Modifier?,
    @JvmField val enabled: Boolean,
    @JvmField val placeholder: String?,
    @JvmField val inputOptions: InputOptions?,
    @JvmField val inputActions: InputActions?,
    @JvmField val maxLines: Int,
    @JvmField val transformation: Transformation?,
    @JvmField val interactionSource: InteractionSink?,
    @JvmField val focusHandle: FocusHandle?,
    @JvmField val onFocusChanged: Function1<*, *>?,
    @JvmField val tag: String?,
    @JvmField val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The flags come from the stored changed value, not from force.
     */
    override fun invoke(composer: Composer, force: Int) {
        // changed or 1 sets the lowest bit whatever changed held: 6 becomes 7, and 7 stays 7.
        ComposeUtils.textField(
            value, onValueChange, modifier, enabled, placeholder, inputOptions, inputActions, maxLines,
            transformation, interactionSource, focusHandle, onFocusChanged, tag, composer, changed or 1,
        )
    }
}
