package app.form;

import android.app.Activity;

/** Holds the pin that marks the chosen point at the centre of the map. */
public class PinWidget extends BaseViewHolder {
    public PinWidget(Activity activity, int viewId) {
        super(activity, viewId);
    }
}
