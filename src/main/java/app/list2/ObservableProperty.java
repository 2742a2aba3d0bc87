package app.list2;

import java.util.function.Function;

/**
 * A binder that starts with a value (none for null, so a view it shares keeps its own).
 */
public class ObservableProperty extends BaseViewBinder {
    public ObservableProperty(ViewBinderBase owner, Object initial, Function lookup) {
        super(owner, lookup);
        if (initial != null) {
            setValue(initial);
        }
    }

    public void set(Object value) {
        setValue(value);
    }

    /** The only characters the text input takes; null for any. */
    public String allowedChars;

    /** Lets the text input take only these characters, now and whenever one is bound. */
    public void setAllowedChars(String chars) {
        this.allowedChars = chars;
        applyAllowedChars();
    }

    @Override
    void attach(Object target) {
        super.attach(target);
        applyAllowedChars();
    }

    void applyAllowedChars() {
        if (allowedChars != null && view instanceof android.widget.TextView) {
            ((android.widget.TextView) view).setKeyListener(android.text.method.DigitsKeyListener.getInstance(allowedChars));
        }
    }
}
