package app.launcher

import android.app.AlertDialog
import android.content.Context
import app.navigation.ButtonConfig

/**
 * The launcher's alert about Google Play services: a title, a message and up to two buttons; the
 * index of the button pressed goes to [onButton].
 */
class ServicesAlertDialog(
    private val context: Context,
    @JvmField val owner: Any?,
    private val onButton: (Int) -> Unit,
) {
    private var title: String? = null
    private var message: String? = null
    private var buttons: List<ButtonConfig> = emptyList()

    fun setTitle(title: String) {
        this.title = title
    }

    fun setMessage(message: String) {
        this.message = message
    }

    fun setButtons(buttons: List<ButtonConfig>) {
        this.buttons = buttons
    }

    fun show() {
        val builder = AlertDialog.Builder(context).setTitle(title).setMessage(message).setCancelable(false)
        buttons.getOrNull(0)?.let { button -> builder.setPositiveButton(button.label) { _, _ -> onButton(0) } }
        buttons.getOrNull(1)?.let { button -> builder.setNegativeButton(button.label) { _, _ -> onButton(1) } }
        builder.show()
    }
}
