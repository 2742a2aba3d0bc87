package ui.indicator

import android.app.Activity
import android.view.View
import android.widget.TextView
import app.form.TextViewWidget
import app.ui.StatusTextStyle
import sn.com.senexpat.dakar.passager.R

/** A text widget that shows a sum or a payment code, looked up by id in a screen or a row. */
class CostField : TextViewWidget {
    constructor(view: View, viewId: Int, kind: Int) : super(view, viewId, kind)
    constructor(activity: Activity, viewId: Int, kind: Int) : super(activity, viewId, kind)

    /** Shows the sum. */
    fun bindText(text: String?) {
        setText2(text)
    }

    /** Colours the sum by its check: as the theme has it, or the positive or negative accent. */
    fun bindStyle(style: StatusTextStyle?) {
        val view = this.view as? TextView ?: return
        val normal = normalColor ?: view.textColors.also { normalColor = it }
        when (style) {
            StatusTextStyle.SUCCESS -> view.setTextColor(view.context.getColor(R.color.accent_positive))
            StatusTextStyle.ERROR -> view.setTextColor(view.context.getColor(R.color.accent_negative))
            else -> view.setTextColor(normal)
        }
    }

    /** The colours the sum had before a check coloured it. */
    private var normalColor: android.content.res.ColorStateList? = null
}
