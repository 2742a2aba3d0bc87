package widget;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import app.list2.BaseViewBinder;
import app.list2.ViewBinderBase;

import java.util.function.Function;

/**
 * Binds a screen's toolbar: its title, and the icon of its navigation button (back or close), the
 * view with the id navigation_button inside the toolbar.
 */
public class ToolbarView extends BaseViewBinder {
    public Object navigationIcon;

    public ToolbarView(ViewBinderBase owner, Function lookup) {
        super(owner, lookup);
    }

    public void setTitle(CharSequence title) {
        setValue(title);
    }

    public void setNavigationIcon(Object icon) {
        navigationIcon = icon;
        applyIcon();
    }

    /** Shows the icon on the navigation button (the same as setNavigationIcon). */
    public void bind(Object icon) {
        setNavigationIcon(icon);
    }

    @Override
    protected void applyValue(Object view, Object value) {
        if (view instanceof Toolbar) {
            ((Toolbar) view).setTitle(value == null ? null : value instanceof CharSequence ? (CharSequence) value : value.toString());
        } else {
            super.applyValue(view, value);
        }
        applyIcon();
    }

    private void applyIcon() {
        if (!(view instanceof View) || navigationIcon == null) {
            return;
        }
        View button = ((View) view).findViewById(sn.com.senexpat.dakar.passager.R.id.navigation_button);
        if (button instanceof ImageView) {
            if (navigationIcon instanceof Integer) {
                ((ImageView) button).setImageResource((Integer) navigationIcon);
            } else if (navigationIcon instanceof Drawable) {
                ((ImageView) button).setImageDrawable((Drawable) navigationIcon);
            }
        }
    }
}
