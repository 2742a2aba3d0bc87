package dialogs

import ui.DialogAction

/** Told which action of a dialog the user chose. */
interface DialogActionListener {
    fun onAction(action: DialogAction)
}
