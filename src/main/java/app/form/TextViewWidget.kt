/*
 * Binds a value to a view as text when the view is a TextView, and routes post to a click action.
 */
package app.form

import android.app.Activity
import android.view.View
import android.widget.TextView
import app.util2.MiscUtils
import app.widgets.TextWidget

open class TextViewWidget : BaseViewHolder, TextWidget {

    constructor(view: View) : super(view)
    constructor(activity: Activity, viewId: Int) : super(activity, viewId)
    constructor(parent: View, viewId: Int) : super(parent, viewId)
    constructor(android: Activity, viewId: Int, id: Int) : super(android, viewId)
    constructor(view: View, viewId: Int, id: Int) : super(view, viewId)

    /**
     * Does not queue r: MiscUtils.setClickAction attaches it to this view.
     */
    override fun post(r: Runnable) {
        MiscUtils.setClickAction(this.view, r)
    }

    /**
     * Views that are not TextViews are left unchanged.
     */
    open fun setText2(text: String?) {
        val view = this.view
        if (view is TextView) {
            view.text = text
        }
    }

    /** Shows the text, as setText(CharSequence) does; the holders that show it elsewhere override it. */
    open fun setText(text: String?) {
        setText(text as CharSequence?)
    }

    /**
     * Expects a String or null; any other type fails the cast.
     */
    override fun setValue(v: Any?) {
        this.setText2(v as String?)
    }
}
