// Stand-in for androidx ContextCompat.checkSelfPermission: 0 when granted, -1 when denied.
package permissions;

import android.content.Context;
import android.os.Process;

public final class PermissionCompat {
    private PermissionCompat() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
