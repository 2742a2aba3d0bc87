// Stand-in for AppCompat's ResourceManagerInternal (minified as q.f2_2): b is the shared
// instance, c loads a drawable resource in a context.
package q;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class f2_2 {
    private static final f2_2 INSTANCE = new f2_2();

    public static f2_2 b() {
        return INSTANCE;
    }

    public Drawable c(Context context, int id) {
        return context.getDrawable(id);
    }
}
