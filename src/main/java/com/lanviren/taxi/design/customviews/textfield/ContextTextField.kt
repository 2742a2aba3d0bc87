package com.lanviren.taxi.design.customviews.textfield

import android.content.Context
import android.util.AttributeSet
import app.textfield.TextFieldBase
import hints.TextUpdate

/**
 * The app's text field (the context type): a top hint, the input and an assistive line that shows
 * a message, as an error or as a plain note.
 */
class ContextTextField(context: Context, attrs: AttributeSet) : TextFieldBase(context, attrs) {
    /** Shows text on the assistive line; as an error it also marks the field. */
    fun setMessage(text: String?, isError: Boolean) {
        if (isError) {
            applyError(text, true)
            return
        }
        applyError(null, !text.isNullOrEmpty())
        if (!text.isNullOrEmpty()) {
            assistiveUpdates.update(TextUpdate(text, 24))
        }
    }
}
