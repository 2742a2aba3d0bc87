package app.form;

import android.app.Activity;
import android.view.View;

import java.util.function.Consumer;
import java.util.regex.Pattern;

import com.lanviren.taxi.design.customviews.TextField;

/**
 * Holds a TextField and shows String values in it.
 */
public class EditTextHolder extends BaseViewHolder {
    /** Gets the text the user types; changes made by setValue are not passed on. */
    public Consumer focusListener;
    /** Edits that would make the text not match are undone; null accepts every edit. */
    public Pattern validationPattern;
    /** False only while setValue changes the text. */
    public boolean updating = true;

    public EditTextHolder(Activity activity, int viewId) {
        super(activity, viewId);
    }

    public EditTextHolder(View parent, int viewId) {
        super(parent, viewId);
    }

    /**
     * The value must be a String or null.
     */
    @Override
    public void setValue(Object value) {
        this.updating = false;
        ((TextField) this.view).setText((String) value);
        this.updating = true;
    }
}
