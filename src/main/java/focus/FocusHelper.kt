package focus

import android.widget.EditText

/**
 * Keeps the text fields of a screen, in the order they were registered, for moving focus between
 * them.
 */
class FocusHelper {
    @JvmField
    val fields = ArrayList<EditText>()

    fun register(field: EditText) {
        fields.add(field)
    }
}
