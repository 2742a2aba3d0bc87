package app.list2;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.function.Consumer;
import java.util.function.Function;

/**
 * Binds a value, visibility and enabled state to the view that lookup finds in its owner's bound
 * target. Values set while no view is bound are kept and applied on bind.
 */
public class BaseViewBinder extends kk.b_2 {
    public final ViewBinderBase owner;
    public final Function lookup;
    public final Property visible = new Property(this::setVisible);
    public final Property enabled = new Property(this::setEnabled);
    /** The view's activated state (a toggled button shows as active). */
    public final Property activated = new Property(this::setActivated);
    /** While loading, the view takes no input. */
    public final Consumer<Boolean> loading = this::setLoading;
    /** The enabled state and the loading state as properties to set (the card form's names). */
    public final Property enabledProperty = new Property(this::setEnabled);
    public final Property progressProperty = new Property(this::setLoading);
    protected Object view;
    public Object value;
    private boolean hasValue;
    private Boolean isVisible;
    private Boolean isEnabled;
    private boolean isLoading;
    private CharSequence description;
    private Boolean isActivated;
    private CharSequence title;
    private Integer iconColor;
    private Integer textStyle;
    private Integer gravity;
    /** What a click on the view runs; null for none. */
    private Object clickListener;
    /** Whether the view's clicks are wanted as events (g was asked for them). */
    private boolean clicksWanted;

    public BaseViewBinder(ViewBinderBase owner, Function lookup) {
        this.owner = owner;
        this.lookup = lookup;
        owner.register(this);
    }

    void attach(Object target) {
        view = lookup.apply(target);
        if (hasValue) {
            applyValue(view, value);
        }
        if (isVisible != null) {
            applyVisible(isVisible);
        }
        if (isEnabled != null || isLoading) {
            applyEnabled();
        }
        if (title != null && view instanceof androidx.appcompat.widget.Toolbar) {
            ((androidx.appcompat.widget.Toolbar) view).setTitle(title);
        }
        if (isActivated != null && view instanceof View) {
            ((View) view).setActivated(isActivated);
        }
        if (description != null && view instanceof View) {
            ((View) view).setContentDescription(description);
        }
        applyTextLook();
        if (clickListener != null || clicksWanted) {
            applyClickListener();
        }
        onViewAttached(view);
    }

    /**
     * What a click on the view runs: a click listener, a runnable or action, a function of no
     * argument, or a consumer of the clicked view.
     */
    public void setClickListener(Object listener) {
        clickListener = listener;
        applyClickListener();
    }

    private void applyClickListener() {
        // A holder of the view (a screen's widget) takes the clicks on the view it holds.
        View clickView = asView(view);
        if (clickView == null) {
            return;
        }
        Object listener = clickListener;
        if (listener == null && !clicksWanted) {
            clickView.setOnClickListener(null);
            return;
        }
        clickView.setOnClickListener(clicked -> {
            if (clicksWanted) {
                a.onNext(clicked);
            }
            if (listener != null) {
                onClick(listener, clicked);
            }
        });
    }

    /** The clicks on the binder's view, as events. */
    @Override
    public z60.l g() {
        if (!clicksWanted) {
            clicksWanted = true;
            applyClickListener();
        }
        return a;
    }

    @SuppressWarnings("unchecked")
    private static void onClick(Object listener, View clicked) {
        try {
            if (listener instanceof View.OnClickListener) {
                ((View.OnClickListener) listener).onClick(clicked);
            } else if (listener instanceof Runnable) {
                ((Runnable) listener).run();
            } else if (listener instanceof c70.a_2) {
                ((c70.a_2) listener).run();
            } else if (listener instanceof kotlin.jvm.functions.Function0) {
                ((kotlin.jvm.functions.Function0<Object>) listener).invoke();
            } else if (listener instanceof c70.f_2) {
                ((c70.f_2<Object>) listener).accept(clicked);
            } else if (listener instanceof Consumer) {
                ((Consumer<Object>) listener).accept(clicked);
            }
        } catch (Throwable t) {
            io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(t);
        }
    }

    /** Shows the binder's values on its view again. */
    public void update() {
        if (owner.target != null) {
            attach(owner.target);
        }
    }

    /** Shows value unless the binder already has one to show. */
    public void bindDefault(Object value) {
        if (!hasValue) {
            setValue(value);
        }
    }

    /** Shows a value on the view, as setValue does. */
    public void bind(Object value) {
        setValue(value);
    }

    /** What a click on the view runs, as setClickListener takes it. */
    public void setOnClick(Object listener) {
        setClickListener(listener);
    }

    /** What a click on the view runs, as setClickListener takes it; a function of the click makes it an event among the binder's (a). */
    @SuppressWarnings("unchecked")
    public void setAction(Object action) {
        setClickListener(action instanceof Function ? (View.OnClickListener) clicked -> a.onNext(((Function<Object, Object>) action).apply(clicked)) : action);
    }

    /** The icon the view shows: a drawable or a drawable resource id (as setValue). */
    public void setIcon(Object icon) {
        setValue(icon);
    }

    /** Shows the glyph (a character of the icon font) as the view's text. */
    public void setGlyph(CharSequence glyph) {
        setText(glyph);
    }

    /** The icon the view shows, under the name the order screens set it by (as setIcon). */
    public void setDrawable(Object drawable) {
        setIcon(drawable);
    }

    /** The color the view tints its icon with (as setIconColor). */
    public void setTint(int color) {
        setIconColor(color);
    }

    /** The color an image view tints its icon with. */
    public void setIconColor(int color) {
        iconColor = color;
        applyTextLook();
    }

    /** The text appearance (a style resource) a text view draws its text with. */
    public void setTextStyle(int style) {
        textStyle = style;
        applyTextLook();
    }

    /** Where a text view places its text (Gravity flags). */
    public void setGravity(int gravity) {
        this.gravity = gravity;
        applyTextLook();
    }

    private void applyTextLook() {
        if (iconColor != null && view instanceof ImageView) {
            ((ImageView) view).setColorFilter(iconColor);
        }
        if (view instanceof TextView) {
            if (textStyle != null) {
                ((TextView) view).setTextAppearance(textStyle);
            }
            if (gravity != null) {
                ((TextView) view).setGravity(gravity);
            }
        }
    }

    /** The binder's view was looked up in a newly bound target (null when it has none). */
    protected void onViewAttached(Object view) {
    }

    void detach() {
        view = null;
    }

    public void setValue(Object value) {
        this.value = value;
        hasValue = true;
        if (view != null) {
            applyValue(view, value);
        }
    }

    /** Shows the data (a list's items, a row's content) as the binder's value. */
    public void setData(Object data) {
        setValue(data);
    }

    /** Shows or hides the view (the same as setVisible). */
    public void setShown(boolean shown) {
        setVisible(shown);
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
        if (view != null) {
            applyVisible(visible);
        }
    }

    public void setText(CharSequence text) {
        setValue(text);
    }

    public void setLabel(CharSequence label) {
        setValue(label);
    }

    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
        applyEnabled();
    }

    /** The title of a toolbar the binder drives (its value is the navigation icon). */
    public void setTitle(CharSequence title) {
        this.title = title;
        if (view instanceof androidx.appcompat.widget.Toolbar) {
            ((androidx.appcompat.widget.Toolbar) view).setTitle(title);
        }
    }

    public void setActivated(boolean activated) {
        isActivated = activated;
        if (view instanceof View) {
            ((View) view).setActivated(activated);
        }
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
        applyEnabled();
    }

    public void setContentDescription(CharSequence description) {
        this.description = description;
        if (view instanceof View) {
            ((View) view).setContentDescription(description);
        }
    }

    private void applyEnabled() {
        View view = asView(this.view);
        if (view != null) {
            view.setEnabled(!isLoading && (isEnabled == null || isEnabled));
        }
    }

    /** The bound view, or the view a view holder (a screen's widget, its back button) holds; null for none. */
    static View asView(Object view) {
        if (view instanceof app.form.BaseViewHolder) {
            return ((app.form.BaseViewHolder) view).view;
        }
        if (view instanceof app.form.BackButtonBinding) {
            return ((app.form.BackButtonBinding) view).button.view;
        }
        return view instanceof View ? (View) view : null;
    }

    /** A Boolean checks a Checkable; text goes to a TextView; a drawable or resource id (null clears) goes to an ImageView. */
    protected void applyValue(Object view, Object value) {
        if (view instanceof ui.ValueControl) {
            // A holder of the view (a screen's widget) shows the value as it does.
            ((ui.ValueControl) view).setValue(value);
        } else if (view instanceof Checkable && value instanceof Boolean) {
            ((Checkable) view).setChecked((Boolean) value);
        } else if (view instanceof TextView) {
            ((TextView) view).setText(value == null ? null : value instanceof CharSequence ? (CharSequence) value : value.toString());
        } else if (view instanceof ImageView) {
            if (value instanceof Integer) {
                ((ImageView) view).setImageResource((Integer) value);
            } else if (value == null || value instanceof Drawable) {
                ((ImageView) view).setImageDrawable((Drawable) value);
            }
        }
    }

    private void applyVisible(boolean visible) {
        if (view instanceof View) {
            ((View) view).setVisibility(visible ? View.VISIBLE : View.GONE);
        } else if (view instanceof uiapi.VisibilityControl) {
            // A holder of the view (a list screen, a widget) shows or hides it itself.
            ((uiapi.VisibilityControl) view).setVisible(visible);
        }
    }

    /** A flag of the bound view that is set as a whole (set, or accept as a consumer of values). */
    public static final class Property implements Consumer<Boolean> {
        private final Consumer<Boolean> setter;

        Property(Consumer<Boolean> setter) {
            this.setter = setter;
        }

        public void set(Boolean value) {
            setter.accept(value);
        }

        /** Sets the flag (as set). */
        public void post(Boolean value) {
            set(value);
        }

        @Override
        public void accept(Boolean value) {
            set(value);
        }
    }
}
