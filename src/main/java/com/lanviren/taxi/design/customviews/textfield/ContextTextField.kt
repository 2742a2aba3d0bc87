package com.lanviren.taxi.design.customviews.textfield

import android.content.Context
import android.util.AttributeSet
import app.textfield.TextFieldBase

/**
 * The app's text field (the context type): a top hint, the input and an assistive line that shows
 * a message.
 */
class ContextTextField(context: Context, attrs: AttributeSet) : TextFieldBase(context, attrs) {
    /** Shows text as the field's message (an error), with or without the assistive line. */
    fun setMessage(text: String?, showAssistiveText: Boolean) {
        applyError(text, showAssistiveText)
    }
}
