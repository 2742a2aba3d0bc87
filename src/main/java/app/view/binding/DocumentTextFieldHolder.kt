/*
 * Wraps a design-system TextField, forwards its title, placeholder and focus, and keeps the cursor
 * in place when the text is replaced.
 */
package app.view.binding

import android.view.View
import app.form.EditTextHolder
import com.lanviren.taxi.design.customviews.TextField

class DocumentTextFieldHolder(view: View, fieldId: Int) : EditTextHolder(view, fieldId) {

    fun setTitle(title: String?) {
        (view as TextField).setTitle(title)
    }

    fun setPlaceholder(placeholder: String?) {
        (view as TextField).setPlaceholder(placeholder)
    }

    /** The listener gets true when the field gains focus and false when it loses it. */
    fun setOnFocusListener(listener: java.util.function.Consumer<Any?>) {
        (view as TextField).setOnFieldFocusChangeListener { _, hasFocus -> listener.accept(hasFocus) }
    }

    /**
     * Only acts when the text differs, so echoing the field's own text back leaves both the text
     * and the cursor alone.
     */
    override fun setValue(value: Any?) {
        val newString = value as String?
        val field = view as TextField
        if (field.text != newString) {
            val oldString = field.text
            val oldLength = oldString?.length ?: 0
            val newLength = newString?.length ?: 0
            val addedChars = if (newLength > oldLength) newLength - oldLength else 0
            val selectionEnd = field.selectionEnd
            val futureSelectionEnd = selectionEnd + addedChars
            super.setValue(newString)

            // The cursor moves right by the number of characters added and is clamped to the new
            // length: "ab" with the cursor at 2 becoming "abc" puts it at 3; "abcd" with the
            // cursor at 4 becoming "ab" gives 4, clamped to 2.
            field.setCursorToPos(if (futureSelectionEnd > newLength) newLength else futureSelectionEnd)
        }
    }
}
