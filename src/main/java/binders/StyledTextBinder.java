package binders;

import app.list2.BaseViewBinder;
import app.list2.ViewBinderBase;

import java.util.function.Function;

/**
 * Binds styled text (a CharSequence with spans) to the text view that lookup finds.
 */
public class StyledTextBinder extends BaseViewBinder {
    public StyledTextBinder(ViewBinderBase owner, Function lookup) {
        super(owner, lookup);
    }

    /** Styles the bound text: an error shows in the error color, emphasis in bold, normal text plainly. */
    public void setStyle(app.widgets.TextStyle style) {
        if (!(view instanceof android.widget.TextView)) {
            return;
        }
        android.widget.TextView text = (android.widget.TextView) view;
        if (normalColors == null) {
            normalColors = text.getTextColors();
        }
        text.setTypeface(null, style == app.widgets.TextStyle.EMPHASIS ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL);
        if (style == app.widgets.TextStyle.ERROR) {
            text.setTextColor(text.getContext().getColor(sn.com.senexpat.dakar.passager.R.color.accent_negative));
        } else {
            text.setTextColor(normalColors);
        }
    }

    private android.content.res.ColorStateList normalColors;
}
