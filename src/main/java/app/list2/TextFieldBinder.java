package app.list2;

import android.widget.TextView;

import java.util.function.Function;

/**
 * Binds the text of an input field and the error it shows.
 */
public class TextFieldBinder extends BaseViewBinder {
    public TextFieldBinder(ViewBinderBase owner, Function lookup) {
        super(owner, lookup);
    }

    public void set(Object text) {
        setValue(text);
    }

    /** Sends value to the bound field, as a trigger does. */
    public void emit(Object value) {
        setValue(value);
    }

    /** A null error clears the shown error. */
    public void showError(CharSequence error) {
        if (view instanceof TextView) {
            ((TextView) view).setError(error);
        }
    }
}
