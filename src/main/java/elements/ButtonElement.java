package elements;

import android.view.View;

import app.list2.ViewBinderBase;

import elementbase.ValueElement;

import java.util.function.Function;

import subjects.ChangeListener;

/**
 * A button: shows its label, icon and description, and publishes each click (the button's view)
 * to events.
 */
public class ButtonElement extends ValueElement {
    public final ChangeListener<Object> events = new ChangeListener<>();

    public ButtonElement(ViewBinderBase owner, Function lookup) {
        super(owner, lookup);
    }

    @Override
    protected void onViewAttached(Object view) {
        // A holder of the view (a screen's widget) takes the clicks on the view it holds.
        if (view instanceof app.form.BaseViewHolder) {
            view = ((app.form.BaseViewHolder) view).view;
        }
        if (view instanceof View) {
            ((View) view).setOnClickListener(events::onNext);
        }
    }

    /** A button made of several views shows its label in its text and its icon in its image. */
    @Override
    protected void applyValue(Object view, Object value) {
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (value instanceof CharSequence ? child instanceof android.widget.TextView : child instanceof android.widget.ImageView) {
                    super.applyValue(child, value);
                    return;
                }
            }
        }
        super.applyValue(view, value);
    }

    /** The icon the button shows: a drawable or a drawable resource id. */
    public void setIcon(Object icon) {
        setValue(icon);
    }

    /** What the button does, for accessibility. */
    public void setDescription(CharSequence description) {
        setContentDescription(description);
    }
}
