package hints

import android.widget.EditText
import android.widget.TextView

/**
 * Sets a text of a field's view: kind 23 the edit text's hint; 22 (the top hint) and 24 (the
 * assistive line) the view's text.
 */
class TextUpdate(@JvmField val text: String?, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(view: Any?) {
        when (kind) {
            23 -> (view as EditText).hint = text
            else -> (view as TextView).text = text
        }
    }
}
