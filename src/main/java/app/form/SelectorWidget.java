package app.form;

import android.view.View;

/** A screen's selector: the view whose selected state shows the current choice. */
public class SelectorWidget extends BaseViewHolder {
    public SelectorWidget(View view) {
        super(view);
    }

    public void setSelected(boolean selected) {
        view.setSelected(selected);
    }

    /** A string resource's id shows its text; any other value shows as a holder's does. */
    @Override
    public void setValue(Object value) {
        if (value instanceof Integer && view instanceof android.widget.TextView) {
            ((android.widget.TextView) view).setText((Integer) value);
        } else {
            super.setValue(value);
        }
    }
}
