package app.list2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.function.Function;

/**
 * Binds a row of two lines to the view lookup finds: the value goes to its first line and the
 * subtitle to its second (the row's second text view, or an address row's second line). Set while no view is bound, the subtitle is
 * kept and applied on bind.
 */
public class ListBinder extends BaseViewBinder {
    private CharSequence subtitle;
    private boolean hasSubtitle;

    public ListBinder(ViewBinderBase owner, Function lookup) {
        super(owner, lookup);
    }

    @Override
    void attach(Object target) {
        super.attach(target);
        if (hasSubtitle) {
            applySubtitle();
        }
    }

    public void setSubtitle(CharSequence subtitle) {
        this.subtitle = subtitle;
        hasSubtitle = true;
        applySubtitle();
    }

    @Override
    protected void applyValue(Object view, Object value) {
        TextView first = line(view, 0);
        if (first != null && first != view) {
            super.applyValue(first, value);
        } else {
            super.applyValue(view, value);
        }
    }

    private void applySubtitle() {
        if (view instanceof summary.OrderStopsApi) {
            ((summary.OrderStopsApi) view).setSecondLine(subtitle == null ? null : subtitle.toString());
            return;
        }
        TextView second = line(view, 1);
        if (second != null) {
            second.setText(subtitle);
        }
    }

    /** The row's text view of that index, in layout order; null when it has none. */
    private static TextView line(Object view, int index) {
        if (!(view instanceof ViewGroup)) {
            return null;
        }
        ViewGroup row = (ViewGroup) view;
        int found = 0;
        for (int i = 0; i < row.getChildCount(); i++) {
            View child = row.getChildAt(i);
            if (child instanceof TextView) {
                if (found == index) {
                    return (TextView) child;
                }
                found++;
            }
        }
        return null;
    }
}
