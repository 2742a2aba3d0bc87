package ui.indicator

import android.app.Activity
import android.view.View
import android.widget.TextView
import app.form.TextAppearanceWidget
import app.ui.StatusTextStyle
import app.widgets.TextStyle
import sn.com.senexpat.dakar.passager.R

/**
 * A text widget that shows a sum or a payment code, looked up by id in a screen or a row: a styled
 * text widget (the pay-with-code screen's readers take its code and hint as such).
 */
class CostField : TextAppearanceWidget {
    constructor(view: View, viewId: Int, kind: Int) : super(view, viewId, kind)
    constructor(activity: Activity, viewId: Int, kind: Int) : super(activity, viewId, kind)

    /** Shows the sum. */
    override fun bindText(text: String?) {
        setText(text)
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

    /** A text style colours the text as a check does: an error in the negative accent, else as the theme has it. */
    override fun bindStyle(style: TextStyle) {
        bindStyle(if (style == TextStyle.ERROR) StatusTextStyle.ERROR else StatusTextStyle.NORMAL)
    }

    /** The colours the sum had before a check coloured it. */
    private var normalColor: android.content.res.ColorStateList? = null
}
