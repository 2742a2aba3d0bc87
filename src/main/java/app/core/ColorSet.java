package app.core;

import android.util.Log;

import subjects.ChangeListener;

/**
 * A listener over the object it is given (a session, a route, a presenter): it publishes that
 * object's events on a primary and a secondary dispatcher, keeps the font callback a text load
 * reports to, and hears the retry prompt's answers, which it passes on to a ColorSet it wraps.
 * The kind tells the listeners apart; kind 24 logs a route's failure.
 */
public class ColorSet implements c70.f_2<Object> {

    public final Object target;
    public final int kind;
    public Object fontCallback;

    public final ChangeListener<Object> primary = new ChangeListener<>();
    public final ChangeListener<Object> secondary = new ChangeListener<>();

    public ColorSet(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public ChangeListener getPrimaryDispatcher() {
        return primary;
    }

    public ChangeListener getSecondaryDispatcher() {
        return secondary;
    }

    /** Kind 24: a failure of the route is logged and passed on unchanged. */
    @Override
    public void accept(Object value) {
        if (value instanceof Throwable) {
            Log.w("ColorSet", "Route failed", (Throwable) value);
        }
    }

    public void onResumeRetry() {
        if (target instanceof ColorSet) {
            ((ColorSet) target).onResumeRetry();
        }
    }

    public void onCancelRetry() {
        if (target instanceof ColorSet) {
            ((ColorSet) target).onCancelRetry();
        }
    }

    public void enableTryAgain() {
        if (target instanceof ColorSet) {
            ((ColorSet) target).enableTryAgain();
        }
    }

    public void disableTryAgain() {
        if (target instanceof ColorSet) {
            ((ColorSet) target).disableTryAgain();
        }
    }
}
