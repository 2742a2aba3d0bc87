package analytics;

import java.util.ArrayList;

/** A built analytics entry: its number, its value and the values added to it. */
public final class x2_2 {
    public final Integer a;
    public final Object b;
    public final ArrayList<?> c;

    public x2_2(Integer number, Object value, ArrayList<?> values) {
        this.a = number;
        this.b = value;
        this.c = values;
    }
}
