// Stand-in for androidx.core's ContextCompat (minified as e5.b_2): the permission check.
package e5;

import android.content.Context;
import android.os.Process;

public final class b_2 {
    private b_2() {
    }

    /** PERMISSION_GRANTED or PERMISSION_DENIED for this process. */
    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
