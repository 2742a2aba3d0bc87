// Stand-in for Play services' deferred lifecycle helper (minified as dc.a_2): b shows in the frame
// that Play services is unavailable; here the frame is left empty.
package dc;

import android.widget.FrameLayout;

public final class a_2 {
    private a_2() {
    }

    public static void b(FrameLayout frame) {
        frame.removeAllViews();
    }
}
