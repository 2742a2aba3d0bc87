// Stand-in for Picasso's RequestCreator (minified as app.tasks.e0_2): request data and display flags.
package app.tasks;

import android.net.Uri;

import java.util.concurrent.atomic.AtomicInteger;

public final class e0_2 {
    public static final AtomicInteger d = new AtomicInteger();
    public final y_2 e;
    public final d0_2.Data a;
    /** noFade */
    public boolean b;
    /** setPlaceholder */
    public boolean c = true;

    public e0_2(y_2 picasso, Uri uri) {
        this.e = picasso;
        this.a = new d0_2.Data(uri);
    }
}
