package app.bindings;

import android.widget.TextView;

import java.util.function.Consumer;

/**
 * Ties two parts together for one job (kind): a ride component and the network it loads over
 * (15), or a view field and the value it shows. bind hands a value to the first part when it takes
 * values (a text view shows it as text, a consumer takes it) and keeps it.
 */
public final class Binding {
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
