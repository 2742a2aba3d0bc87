/*
 * Applies input settings to an EditText, skipping unset values: inputType and maxLines only when
 * positive, maxLength at zero or more, and digits when non-null. isSingleLine is always applied,
 * and maxLength replaces all existing filters.
 */
package app.textfield

import android.text.InputFilter
import android.text.method.DigitsKeyListener
import android.widget.EditText

class InputConfigurer(
    val inputType: Int,
    val digits: String?,
    val maxLength: Int,
    val maxLines: Int,
    val isSingleLine: Boolean
) : (EditText) -> Unit {
    override fun invoke(editText: EditText) {
        if (inputType > 0) editText.inputType = inputType
        digits?.let { editText.keyListener = DigitsKeyListener.getInstance(it) }
        if (maxLength >= 0) editText.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        if (maxLines > 0) editText.maxLines = maxLines
        editText.isSingleLine = isSingleLine
    }
}
