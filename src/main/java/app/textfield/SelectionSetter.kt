/*
 * Selects the characters from start to end in the given EditText.
 */
package app.textfield

import android.widget.EditText

class SelectionSetter(val start: Int, val end: Int) : (EditText) -> Unit {
    override fun invoke(text: EditText) {
        text.setSelection(start, end)
    }
}
