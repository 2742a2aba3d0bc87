package app.dispatch2;

import android.view.View;
import android.view.ViewGroup;

import java.util.function.Function;

/**
 * Finds one of a list row's views in the row it is bound to: the child at its index (0 title,
 * 1 subtitle, 2 icon, 3 start, 4 end, 5 receiver); null when the row has no such child.
 */
public final class RowViews implements Function<Object, View> {
    public final int index;

    public RowViews(int index) {
        this.index = index;
    }

    @Override
    public View apply(Object row) {
        ViewGroup group = (ViewGroup) row;
        return index < group.getChildCount() ? group.getChildAt(index) : null;
    }
}
