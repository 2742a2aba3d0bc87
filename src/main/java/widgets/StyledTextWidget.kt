package widgets

import android.app.Activity
import android.widget.TextView
import app.form.TextAppearanceWidget
import app.widgets.TextStyle
import uikit.TextTone

/**
 * A text widget whose styles are text appearance resources: a subclass names the resource for each
 * tone of text, and both ways of applying a style set that appearance on the text view. A plain
 * style is the default tone, an emphasised one the positive tone, an error the negative tone.
 */
abstract class StyledTextWidget(activity: Activity, viewId: Int, mode: Int) :
    TextAppearanceWidget(activity, viewId, mode) {

    protected abstract fun styleResource(style: TextTone): Int

    override fun getTextAppearance(style: TextStyle): Int = styleResource(toneOf(style))

    override fun bindStyle(style: TextStyle) {
        (view as TextView).setTextAppearance(styleResource(toneOf(style)))
    }

    private fun toneOf(style: TextStyle): TextTone = when (style) {
        TextStyle.NORMAL -> TextTone.DEFAULT
        TextStyle.EMPHASIS -> TextTone.POSITIVE
        TextStyle.ERROR -> TextTone.NEGATIVE
    }
}
