package app.trip.presentation;

import android.view.View;
import android.widget.TextView;

import java.util.function.Function;

import app.list2.BaseViewBinder;
import app.list2.ViewBinderBase;

/**
 * A field of the trip payment screen: its text, hint and visibility (as every binder's), the status
 * it shows and the listener its view's clicks go to.
 */
public class TripField extends BaseViewBinder {
    public Object status;
    public Object listener;

    public TripField(ViewBinderBase owner, Function lookup) {
        super(owner, lookup);
    }

    public void setHint(String hint) {
        if (view instanceof TextView) {
            ((TextView) view).setHint(hint);
        }
    }

    /** The status the field shows (a result status). */
    public void setStatus(Object status) {
        this.status = status;
        setValue(status);
    }

    /** Clicks on the field's view go to the listener. */
    public void setListener(Object listener) {
        this.listener = listener;
        setClickListener(listener);
    }

    static View find(Object target, String tag) {
        return target instanceof View ? ((View) target).findViewWithTag(tag) : null;
    }
}
