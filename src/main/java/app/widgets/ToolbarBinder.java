/*
 * Binds a toolbar. The title goes through the inherited setValue path. The navigation icon is
 * stored so that each applyValue on a Toolbar can apply it again. Views that are not Toolbars get
 * the base binder's handling.
 */
package app.widgets;

import android.graphics.drawable.Drawable;
import android.widget.Toolbar;

import java.util.function.Function;

import app.list2.BaseViewBinder;
import app.list2.ViewBinderBase;

/**
 * Binds a screen's toolbar: its value is the title, and the navigation icon (a drawable or a
 * resource id; anything else shows none) is kept and applied with it.
 */
public class ToolbarBinder extends BaseViewBinder {
    private Object navigationIcon;
    /**
     * This separates "never set" from "set to null". Before any setNavigationIcon call, the
     * toolbar's own icon is left alone. After one, even a null icon is applied, which clears it.
     */
    private boolean hasNavigationIcon;

    public ToolbarBinder(ViewBinderBase owner, Function lookup) {
        super(owner, lookup);
    }

    public void setTitle(CharSequence title) {
        setValue(title);
    }

    public void setNavigationIcon(Object icon) {
        navigationIcon = icon;
        hasNavigationIcon = true;
        // With no Toolbar bound yet, the icon is only kept, and the next applyValue on a Toolbar
        // applies it.
        if (view instanceof Toolbar) {
            applyNavigationIcon((Toolbar) view);
        }
    }

    @Override
    protected void applyValue(Object view, Object value) {
        if (view instanceof Toolbar) {
            Toolbar toolbar = (Toolbar) view;
            toolbar.setTitle(value == null ? null : value instanceof CharSequence ? (CharSequence) value : value.toString());
            if (hasNavigationIcon) {
                applyNavigationIcon(toolbar);
            }
        } else {
            super.applyValue(view, value);
        }
    }

    private void applyNavigationIcon(Toolbar toolbar) {
        // An Integer goes to the resource-id overload. Any other value that is not a Drawable,
        // such as a String, becomes null and removes the icon.
        if (navigationIcon instanceof Integer) {
            toolbar.setNavigationIcon((Integer) navigationIcon);
        } else {
            toolbar.setNavigationIcon(navigationIcon instanceof Drawable ? (Drawable) navigationIcon : null);
        }
    }
}
