package edits

import android.widget.EditText

/**
 * Enables or disables an edit text (kind 4).
 */
class EnabledUpdate(@JvmField val kind: Int, @JvmField val enabled: Boolean) : (Any?) -> Unit {
    override fun invoke(view: Any?) {
        (view as EditText).isEnabled = enabled
    }
}
