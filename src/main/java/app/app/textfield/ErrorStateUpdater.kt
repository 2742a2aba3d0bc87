package app.textfield

import com.lanviren.taxi.design.customviews.textfield.TextFieldLayout

class ErrorStateUpdater(val errorText: String?, val showAssistiveText: Boolean) : (TextFieldLayout) -> Unit {
    override fun invoke(textFieldLayout: TextFieldLayout) {
        // Error styling needs both a message and showAssistiveText; the assistive line shows for
        // any non-null message.
        val isError = errorText != null && showAssistiveText
        textFieldLayout.isError = isError
        textFieldLayout.showAssistiveText = errorText != null
    }
}
