/*
 * Drives the trip total screen's SOS button. The widget is the button, and text goes to its inner
 * label. The value must be a String or null.
 */
package app.customer.ui2

import android.view.View
import android.widget.TextView
import com.lanviren.taxi.customer.view.CustomerTripTotalActivity
import sn.com.senexpat.dakar.passager.R
import app.form.TextViewWidget

class SosButtonHolder(activity: CustomerTripTotalActivity) :
    TextViewWidget(activity, R.id.sos_button, 0) {
    val label: TextView

    init {
        label = view.findViewById(R.id.sos_button_text)
    }

    override fun setText(text: CharSequence?) {
        label.text = text
    }

    override fun setValue(value: Any?) {
        setText(value as String?)
    }

    /**
     * Hiding uses INVISIBLE rather than GONE, so the hidden button keeps its layout space and the
     * surrounding views don't shift.
     */
    override fun setVisible(value: Boolean) {
        view.setVisibility(if (value) View.VISIBLE else View.INVISIBLE)
    }
}
