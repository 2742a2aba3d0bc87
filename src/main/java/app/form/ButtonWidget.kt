package app.form

import android.app.Activity

/** A screen's button, looked up by id: its text and click action as a text widget's. */
class ButtonWidget(activity: Activity, viewId: Int) : FormWidget(activity, viewId)
