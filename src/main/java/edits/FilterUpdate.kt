package edits

import android.text.InputFilter
import android.widget.EditText

/**
 * Sets the input filters of an edit text (kind 2); null leaves it with none.
 */
class FilterUpdate(@JvmField val filters: Array<InputFilter>?, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(view: Any?) {
        (view as EditText).filters = filters ?: emptyArray()
    }
}
