package colors;

import android.content.Context;

/**
 * A colour resource read once from a context, in that context's theme.
 */
public final class ResolvedColor {
    public final int color;
    /** The colour itself, as the span formatter reads it. */
    public final int base;
    public final int value;

    public ResolvedColor(Context context, int colorRes) {
        this.color = context.getColor(colorRes);
        this.base = color;
        this.value = color;
    }
}
