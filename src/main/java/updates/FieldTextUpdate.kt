package updates

import android.widget.EditText

/**
 * Sets the text of a field's edit text (kind 5), with the cursor after it.
 */
class FieldTextUpdate(@JvmField val kind: Int, @JvmField val field: Any?, @JvmField val text: String?) : (Any?) -> Unit {
    override fun invoke(view: Any?) {
        val editText = view as EditText
        editText.setText(text)
        editText.setSelection(editText.text.length)
    }
}
