// Stand-in for Picasso's Request (minified as app.tasks.d0_2): what to load, and its builder data.
package app.tasks;

import android.net.Uri;

public final class d0_2 {
    public final Uri a;
    public final int b;

    public d0_2(Uri uri, int priority) {
        this.a = uri;
        this.b = priority;
    }

    /** Request builder data: c is the uri, b the priority (0 = unset). */
    public static final class Data {
        public Object c;
        public int b;

        public Data(Uri uri) {
            this.c = uri;
        }
    }
}
