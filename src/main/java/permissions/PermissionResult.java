package permissions;

import android.content.pm.PackageManager;

/** The answer to a permission request: the permissions asked for and whether each was granted. */
public final class PermissionResult {
    public final String[] permissions;
    public final int[] grantResults;

    public PermissionResult(String[] permissions, int[] grantResults) {
        this.permissions = permissions;
        this.grantResults = grantResults;
    }

    /** Whether the permission was asked for and granted. */
    public boolean isGranted(String permission) {
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (permissions[i].equals(permission)) {
                return grantResults[i] == PackageManager.PERMISSION_GRANTED;
            }
        }
        return false;
    }
}
