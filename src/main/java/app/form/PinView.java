package app.form;

import android.app.Activity;

/**
 * The pin that marks the chosen point over the map, found by id in the screen.
 */
public class PinView extends BaseViewHolder {
    public PinView(Activity activity, int viewId) {
        super(activity, viewId);
    }
}
