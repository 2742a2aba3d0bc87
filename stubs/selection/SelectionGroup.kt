// Stand-in for Material's CheckableGroup (minified as selection.SelectionGroup): the ids of the
// checked members of a chip group.
package selection

import android.widget.CompoundButton

class SelectionGroup {
    @JvmField
    val checkedIds = LinkedHashSet<Int>()

    /** When set, the last checked member cannot be unchecked. */
    @JvmField
    var selectionRequired = false

    @JvmField
    var onCheckedStateChanged: ((Set<Int>) -> Unit)? = null

    /** Records the member as checked; false when it already was. */
    fun check(child: CompoundButton): Boolean = checkedIds.add(child.id)

    /** Drops the member; false when it was not checked or is the last one a required selection keeps. */
    fun uncheck(child: CompoundButton, selectionRequired: Boolean): Boolean {
        val id = child.id
        if (id !in checkedIds) return false
        if (selectionRequired && checkedIds.size == 1) {
            child.isChecked = true
            return false
        }
        checkedIds.remove(id)
        return true
    }

    fun notifyChanged() {
        onCheckedStateChanged?.invoke(LinkedHashSet(checkedIds))
    }
}
