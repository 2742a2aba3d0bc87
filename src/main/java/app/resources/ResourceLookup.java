package app.resources;

import android.content.Context;

import java.util.Locale;

/** Finds a drawable by its name ("CROSS", "IC_MAP"): the id of the drawable of that name in lower case. */
public final class ResourceLookup {
    public final Context context;

    public ResourceLookup(Context context) {
        this.context = context;
    }

    public int get(String name) {
        return context.getResources().getIdentifier(name.toLowerCase(Locale.ROOT), "drawable", context.getPackageName());
    }
}
