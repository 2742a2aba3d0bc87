/*
 * Drives the SOS button. Text goes to its inner sos_button_text view, and setValue expects a
 * String or null and throws on any other type. Hiding it only disables it and makes it fully
 * transparent, so it keeps its space in the layout.
 */
package app.customer.ui2

import android.widget.TextView
import app.form.TextViewWidget
import com.lanviren.taxi.customer.view.CustomerTripActivity
import sn.com.senexpat.dakar.passager.R

class SosButton(activity: CustomerTripActivity) :
    TextViewWidget(activity, R.id.sos_button, 0) {

    val textView = view.findViewById<TextView>(R.id.sos_button_text)

    override fun setText(text: CharSequence?) {
        textView.text = text
    }

    override fun setEnabled(enabled: Boolean) {
    }

    override fun setValue(value: Any?) {
        setText(value as String?)
    }

    override fun setVisible(visible: Boolean) {
        view.isEnabled = visible
        view.alpha = if (visible) 1f else 0f
    }
}
