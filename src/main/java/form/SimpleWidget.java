package form;

import android.app.Activity;

import app.form.BaseViewHolder;

/**
 * A widget over a screen's whole content, for a screen part that has no view id of its own.
 */
public class SimpleWidget extends BaseViewHolder {
    public SimpleWidget(Activity activity) {
        super(activity.findViewById(android.R.id.content));
    }
}
