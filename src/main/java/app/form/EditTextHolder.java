package app.form;

import android.app.Activity;
import android.view.View;

import com.lanviren.taxi.design.customviews.TextField;

/**
 * Holds a TextField and shows String values in it.
 */
public class EditTextHolder extends BaseViewHolder {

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
        ((TextField) this.view).setText((String) value);
    }
}
