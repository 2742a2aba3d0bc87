// Stand-in for androidx.core's ActivityCompat (minified as d5.b_2): whether to explain a permission
// before asking for it again.
package d5;

import android.app.Activity;

public final class b_2 {
    private b_2() {
    }

    public static boolean g(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
