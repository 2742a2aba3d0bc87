/*
 * Binds a ProgressBar found by id in an activity and sets its progress from an Integer value.
 * Listeners passed in are not kept.
 */
package app.view.binding;

import android.app.Activity;
import android.widget.ProgressBar;

import java.util.function.Consumer;

import app.form.BaseViewHolder;
import app.ui.ValueBindable;

public final class ProgressBarBinder extends BaseViewHolder implements ValueBindable {
    @Override
    public final void setListener(Consumer observer) {
    }

    @Override
    public final void setValue(Object v) {
        // A non-Integer value throws ClassCastException here. Null shows as progress 0, so
        // setValue(null) empties the bar and setValue(40) sets it to 40.
        Integer num = (Integer) v;
        ProgressBar progressBar = (ProgressBar) this.view;
        int n;
        if (num != null) {
            n = num.intValue();
        } else {
            n = 0;
        }
        progressBar.setProgress(n);
    }

    public ProgressBarBinder(Activity activity, int i) {
        super(activity, i);
    }
}
