// Stand-in for the design system's text input composable (minified as authinput.AuthInputField): a
// labelled field showing value and reporting edits, kept among the shown widgets under its test tag
// (nothing is drawn here).
package authinput

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.Modifier
import composition.ShownWidgets

fun AuthInputField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: String? = null,
    shouldAutofocus: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions(),
    testTag: String? = null,
) {
    ShownWidgets.show(testTag ?: ShownWidgets.tagOf(modifier), "value" to value, "label" to label,
        "onValueChange" to onValueChange, "keyboardOptions" to keyboardOptions)
}
