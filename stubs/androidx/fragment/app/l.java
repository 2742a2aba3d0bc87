// Stand-in for androidx.fragment.app.l, a base that R8 merged many small classes into: it carries one
// value (a), decodes payloads through it (w1) and logs like the analytics components (H1, K1, L1, O1, Y1).
package androidx.fragment.app;

import android.util.Log;

import java.util.function.Function;

public class l {
    public Object a;

    public l(int kind) {
        this.a = kind;
    }

    public l(Object value) {
        this.a = value;
        this.manager = value;
    }

    /** The value it was made with, as the card lists read it: the item's account manager. */
    public Object manager;

    /** Decodes data with the held value when it is a decoder, otherwise hands data back. */
    @SuppressWarnings("unchecked")
    public final Object w1(Object data) {
        return a instanceof Function ? ((Function<Object, Object>) a).apply(data) : data;
    }

    /** Logs msg and up to three values at the given android.util.Log level. */
    public final void O1(int level, String msg, Object v1, Object v2, Object v3) {
        StringBuilder sb = new StringBuilder(msg == null ? "" : msg);
        String sep = ": ";
        for (Object v : new Object[] {v1, v2, v3}) {
            if (v != null) {
                sb.append(sep).append(v);
                sep = ", ";
            }
        }
        Log.println(level, "GAv4", sb.toString());
    }

    /** Logs an error with its value. */
    public final void H1(Object value, String msg) {
        O1(Log.ERROR, msg, value, null, null);
    }

    /** Logs a warning. */
    public final void K1(String msg) {
        O1(Log.WARN, msg, null, null, null);
    }

    /** Logs a warning with its value. */
    public final void L1(String msg, Object value) {
        O1(Log.WARN, msg, value, null, null);
    }

    /** Logs an error with its value. */
    public final void Y1(String msg, Object value) {
        O1(Log.ERROR, msg, value, null, null);
    }
}
