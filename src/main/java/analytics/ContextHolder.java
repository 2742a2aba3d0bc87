package analytics;

import android.content.Context;

/**
 * The context an analytics service works in.
 */
public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }

    /** The held context; Kotlin callers read it as value. */
    public Context getValue() {
        return context;
    }
}
