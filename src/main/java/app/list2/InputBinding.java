package app.list2;

import android.widget.TextView;

import java.util.function.Function;

/** Binds an input field: its text, hint, input type and style. */
public class InputBinding extends TextFieldBinder {

    public InputBinding(ViewBinderBase owner, Function lookup) {
        super(owner, lookup);
    }

    /** Clears the text and the error shown. */
    public void reset() {
        set(null);
        showError(null);
    }

    /** An android.text.InputType combination. */
    public void setInputType(int type) {
        if (view instanceof TextView) {
            ((TextView) view).setInputType(type);
        }
    }

    /** A text appearance style resource is applied to the field. */
    public void setStyle(Object style) {
        if (view instanceof TextView && style instanceof Integer) {
            ((TextView) view).setTextAppearance((Integer) style);
        }
    }
}
