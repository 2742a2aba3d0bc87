package ui.indicator

import android.app.Activity
import android.view.View
import app.form.TextViewWidget

/** A text widget that shows a sum or a payment code, looked up by id in a screen or a row. */
class CostField : TextViewWidget {
    constructor(view: View, viewId: Int, kind: Int) : super(view, viewId, kind)
    constructor(activity: Activity, viewId: Int, kind: Int) : super(activity, viewId, kind)
}
