package app.res;

import android.content.Context;
import android.content.res.Resources;

/** A context together with its resources, for code that draws with both. */
public final class ContextResources {
    public final Object context;
    public final Object resources;

    public ContextResources(Context context) {
        this.context = context;
        this.resources = context.getResources();
    }
}
