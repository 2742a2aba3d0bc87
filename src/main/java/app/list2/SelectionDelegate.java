package app.list2;

import android.view.View;

import java.util.function.Function;

/**
 * Binds the selected state of a choice to the view that lookup finds: a Boolean value checks or
 * selects it.
 */
public class SelectionDelegate extends BaseViewBinder {
    public SelectionDelegate(ViewBinderBase owner, Function lookup) {
        super(owner, lookup);
    }

    @Override
    protected void applyValue(Object view, Object value) {
        if (value instanceof Boolean && view instanceof View && !(view instanceof android.widget.Checkable)) {
            ((View) view).setSelected((Boolean) value);
        } else {
            super.applyValue(view, value);
        }
    }
}
