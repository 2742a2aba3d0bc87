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
}
