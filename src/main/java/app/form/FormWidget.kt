package app.form

import android.app.Activity

/**
 * A form's control looked up by id (a button, a check box): its text, value and click action as a
 * text widget's.
 */
open class FormWidget(activity: Activity, viewId: Int) : TextViewWidget(activity, viewId)
