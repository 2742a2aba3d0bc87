package app.form

import android.app.Activity
import android.view.View

/**
 * A label of a screen: a text view widget that shows a caption next to a value.
 */
class LabelViewWidget : TextViewWidget {
    constructor(view: View) : super(view)
    constructor(activity: Activity, viewId: Int) : super(activity, viewId)
    constructor(parent: View, viewId: Int) : super(parent, viewId)
}
