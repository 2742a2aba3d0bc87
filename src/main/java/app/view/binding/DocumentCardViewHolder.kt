/*
 * Wraps a document card text widget in one of two modes, fixed by the constructor used. Mode 0
 * binds the expiration date and also toggles the holder's expiration container and icon. Mode 1
 * binds the non-active option and shows or hides a separate foreground view. nonActiveForeground
 * holds a DocumentItemHolder or a View, depending on the mode, so each override casts it by mode.
 */
package app.view.binding

import android.view.View
import app.form.TextViewWidget
import sn.com.senexpat.dakar.passager.R

class DocumentCardViewHolder : TextViewWidget {
    val nonActiveForeground: Any
    /**
     * Set to 0 when built with a DocumentItemHolder and to 1 when built from a view alone.
     */
    val mode: Int

    constructor(view: View, holder: DocumentItemHolder) : super(view, R.id.document_expiration_date) {
        this.nonActiveForeground = holder
        this.mode = 0
    }

    constructor(view: View) : super(view, R.id.card_non_active_option) {
        this.nonActiveForeground = view.findViewById(R.id.card_non_active_foreground)
        this.mode = 1
    }

    override fun setEnabled(enabled: Boolean) {
        when(mode) {
            0 -> {
                super.setEnabled(enabled)
                // Enablement reaches both the container and the icon, while visibility below
                // reaches only the container.
                with(nonActiveForeground as DocumentItemHolder) {
                    expirationContainer.isEnabled = enabled
                    expirationIcon.isEnabled = enabled
                }
            }

            else -> {
                // In mode 1 enablement stays on the widget, and only visibility reaches the
                // foreground view.
                super.setEnabled(enabled)
            }
        }
    }

    override fun setVisible(visible: Boolean) {
        when(mode) {
            0 -> {
                super.setVisible(visible)
                (nonActiveForeground as DocumentItemHolder).expirationContainer.visibility = if(visible) View.VISIBLE else View.GONE
            }

            else -> {
                super.setVisible(visible)
                (nonActiveForeground as View).visibility = if(visible) View.VISIBLE else View.GONE
            }
        }
    }
}
