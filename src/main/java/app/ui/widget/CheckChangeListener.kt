/*
 * Handles a button's check change in one of two ways, chosen by type. Type 0 updates the
 * SelectionGroup reached through the Chip and then passes the event on. Other types forward the
 * state to a CheckedStateBinding's listener only while the binding is enabled.
 */
package app.ui.widget

import android.widget.CompoundButton
import app.form.CheckedStateBinding
import com.google.android.material.chip.Chip
import listeners.GroupListener
import selection.SelectionGroup

class CheckChangeListener(@JvmField val listen: Any, @JvmField val type: Int) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when(type) {
            0 -> {
                val chip = listen as Chip
                val selectionHelper = chip.t0
                if (selectionHelper != null) {
                    val delegate = (selectionHelper as GroupListener).owner
                    val lastSelected = delegate as SelectionGroup
                    // notifyChanged runs only when check or uncheck reports a change; uncheck also
                    // receives selectionRequired.
                    if (if (isChecked) lastSelected.check(chip) else lastSelected.uncheck(
                            chip,
                            lastSelected.selectionRequired
                        )
                    ) {
                        lastSelected.notifyChanged()
                    }
                }
                val listener = chip.w
                listener?.onCheckedChanged(buttonView, isChecked)
            }else ->{
                val axis = listen as CheckedStateBinding
                if (axis.enabled) {
                    axis.listener?.accept(isChecked)
                }
            }
        }

    }
}
