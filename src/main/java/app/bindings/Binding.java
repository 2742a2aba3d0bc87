package app.bindings;

import android.widget.TextView;

import java.util.function.Consumer;

/**
 * Ties two parts together for one job (kind): a ride component and the network it loads over
 * (15), or a view field and the value it shows; made over one part (the settings screen's coupon
 * source, 24, or referral source, 19), it is the callback of the screen that part opens, told the
 * opened screen's id. bind hands a value to the first part when it takes values (a text view shows
 * it as text, a consumer takes it) and keeps it.
 */
public final class Binding implements Consumer<Object> {
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public Object value;

    public Binding(int kind, Object first, Object second, boolean flag) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    public Binding(Object first, int kind) {
        this(kind, first, null, false);
    }

    /** A callback's value is bound as bind does. */
    @Override
    public void accept(Object value) {
        bind(value);
    }

    @SuppressWarnings("unchecked")
    public void bind(Object value) {
        this.value = value;
        if (first instanceof TextView) {
            ((TextView) first).setText(value == null ? null : String.valueOf(value));
        } else if (first instanceof Consumer) {
            ((Consumer) first).accept(value);
        }
    }
}
