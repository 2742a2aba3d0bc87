/*
 * Drives the main screen's second vertical button. The widget itself is bound to the button's
 * container, but text is written to the title view inside that container.
 */
package app.customer.ui2

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lanviren.taxi.customer.view.CustomerMainActivity
import sn.com.senexpat.dakar.passager.R
import app.form.TextViewWidget

class MainSecondButtonHolder(activity: CustomerMainActivity) :
    TextViewWidget(
        activity,
        R.id.main_second_vertical_button_container,
        0
    ) {
    val titleView = activity.findViewById<TextView>(R.id.main_second_vertical_button_title)

    /**
     * Clipping to the outline keeps children from drawing past the container's shape. The cast
     * throws if the container is not a ConstraintLayout.
     */
    init {
        (view as ConstraintLayout).setClipToOutline(true)
    }

    override fun setText(text: CharSequence?) {
        titleView.text = text
    }

    /**
     * The value must be a String or null; any other type throws ClassCastException.
     */
    override fun setValue(value: Any?) {
        setText(value as String?)
    }
}
