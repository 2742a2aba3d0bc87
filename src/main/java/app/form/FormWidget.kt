package app.form

import android.app.Activity

/**
 * A form's control looked up by id (a button, a check box): its text, value and click action as a
 * text widget's; a check box shows a Boolean value as checked or not.
 */
open class FormWidget(activity: Activity, viewId: Int) : TextViewWidget(activity, viewId) {
    override fun setValue(v: Any?) {
        val control = view
        if (v is Boolean && control is android.widget.Checkable) control.isChecked = v else super.setValue(v)
    }
}
