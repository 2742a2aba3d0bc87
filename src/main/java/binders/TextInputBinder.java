package binders;

import app.list2.TextFieldBinder;
import app.list2.ViewBinderBase;
import java.util.function.Function;

/** A text input of the screen that can show an error under it. */
public class TextInputBinder extends TextFieldBinder {
    /** Each text the user enters as the code, for the screens that take one (a coupon code). */
    public final functions.LogConfig couponResult = new functions.LogConfig();

    public TextInputBinder(ViewBinderBase owner, Function lookup) {
        super(owner, lookup);
        textChanges.subscribe(couponResult::accept);
    }

    /** Shows the error; null clears it. */
    public void setError(CharSequence error) {
        showError(error);
    }
}
