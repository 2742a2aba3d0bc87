package app.textfield

import com.lanviren.taxi.design.customviews.textfield.TextFieldLayout

class ErrorStateUpdater(val errorText: String?, val showAssistiveText: Boolean) : (TextFieldLayout) -> Unit {
    override fun invoke(textFieldLayout: TextFieldLayout) {
        // Error styling applies to any non-null message; the assistive line needs both a message
        // and showAssistiveText.
        val isError = errorText != null
        textFieldLayout.isError = isError
        textFieldLayout.showAssistiveText = errorText != null && showAssistiveText
    }
}
