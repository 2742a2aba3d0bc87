// Stand-in for Material's dropdown end icon (minified as endicons.DropdownIconDelegate): the field's
// drop-down and the icon's checked state.
package endicons

import android.widget.AutoCompleteTextView
import android.widget.CompoundButton

class DropdownIconDelegate(@JvmField val autoCompleteView: AutoCompleteTextView, @JvmField val icon: CompoundButton) {
    @JvmField
    var popupShown: Boolean = false

    fun setEndIconChecked(checked: Boolean) {
        icon.isChecked = checked
    }
}
