/*
 * Applies a TextStyle to a label in one of two ways, chosen at construction. In mode 0 the style
 * goes to the subclass's bindStyle. In any other mode, the resource from getTextAppearance is set
 * as the text appearance of the view, taken as a TextView.
 */
package app.form

import android.app.Activity
import android.view.View
import android.widget.TextView
import app.widgets.LabelWidget
import app.widgets.TextStyle

abstract class TextAppearanceWidget : PaymentAccountTitleView, LabelWidget, app.widgets.TextWidget {

    private var mode = 0

    /**
     * Returns 0 unless overridden, and that value is passed to setTextAppearance as it is.
     */
    protected open fun getTextAppearance(style: TextStyle): Int = 0
    protected abstract fun bindStyle(style: TextStyle)

    /**
     * A null style is ignored in both modes.
     */
    fun applyTextAppearance(style: TextStyle?) {
        when (mode) {
            0 -> {
                if (style != null) {
                    bindStyle(style)
                }
            }
            else -> {
                if (style != null) {
                    (view as TextView).setTextAppearance(getTextAppearance(style))
                }
            }
        }
    }

    /** Sets the style as applyTextAppearance does. */
    override fun setTextStyle(style: TextStyle) = applyTextAppearance(style)

    constructor(activity: Activity, viewId: Int, flag: Boolean) : super(activity, viewId)

    /**
     * Sets mode 1 whatever flag holds, while the Activity constructor with a flag keeps mode 0.
     */
    constructor(view: View, viewId: Int, flag: Boolean) : super(view, viewId) {
        mode = 1
    }

    constructor(activity: Activity, viewId: Int, mode: Int) : super(activity, viewId) {
        this.mode = mode
    }

    constructor(parent: View, viewId: Int, mode: Int) : super(parent, viewId) {
        this.mode = mode
    }

    /** A widget inside parent styled through bindStyle (mode 0). */
    constructor(parent: View, viewId: Int) : super(parent, viewId)
}
