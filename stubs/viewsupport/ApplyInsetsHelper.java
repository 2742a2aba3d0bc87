// Stand-in for androidx core's ViewCompat.requestApplyInsets (minified as viewsupport.ApplyInsetsHelper).
package viewsupport;

import android.view.View;

public final class ApplyInsetsHelper {
    private ApplyInsetsHelper() {
    }

    public static void requestApplyInsets(View view) {
        view.requestApplyInsets();
    }
}
