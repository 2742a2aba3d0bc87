// Stand-in for Play services' advertising id client (minified as ib.a_2): with no Play services
// process there is no advertising id, so the info read holds none (c is null).
package ib;

import android.content.Context;

public final class a_2 {
    /** The advertising id, or null when there is none. */
    public final String c;

    public a_2(String id) {
        this.c = id;
    }

    public static a_2 a(Context context) {
        return new a_2(null);
    }
}
