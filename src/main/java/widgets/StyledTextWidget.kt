package widgets

import android.app.Activity
import android.widget.TextView
import app.form.TextAppearanceWidget
import app.widgets.TextStyle

/**
 * A text widget whose styles are text appearance resources: a subclass names the resource for each
 * style, and both ways of applying a style set that appearance on the text view.
 */
abstract class StyledTextWidget(activity: Activity, viewId: Int, mode: Int) :
    TextAppearanceWidget(activity, viewId, mode) {

    protected abstract fun styleResource(style: TextStyle): Int

    override fun getTextAppearance(style: TextStyle): Int = styleResource(style)

    override fun bindStyle(style: TextStyle) {
        (view as TextView).setTextAppearance(styleResource(style))
    }
}
