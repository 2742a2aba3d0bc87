// Stand-in for androidx's ShortcutManagerCompat (minified as f5.d_2): publishes a dynamic
// shortcut through the platform's ShortcutManager. j and g are the photo picker's availability
// checks (androidx.activity's PickVisualMedia), minified into the same name.
package f5;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.ext.SdkExtensions;
import android.content.pm.ShortcutManager;
import android.os.Build;

import java.util.Collections;

public final class d_2 {
    private d_2() {
    }

    /** Adds or updates the dynamic shortcut; false when the launcher refuses it. */
    public static boolean k(Context context, b_2 shortcut) {
        ShortcutManager manager = context.getSystemService(ShortcutManager.class);
        if (manager == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= 30) {
            manager.pushDynamicShortcut(shortcut.toShortcutInfo());
            return true;
        }
        return manager.addDynamicShortcuts(Collections.singletonList(shortcut.toShortcutInfo()));
    }

    /** Whether the system photo picker is there (API 33, or API 30 with extension 2). */
    public static boolean j() {
        if (Build.VERSION.SDK_INT >= 33) {
            return true;
        }
        return Build.VERSION.SDK_INT >= 30 && SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) >= 2;
    }

    /** The Play services photo picker activity, or null when none is installed. */
    public static ResolveInfo g(Context context) {
        return context.getPackageManager().resolveActivity(
                new Intent("com.google.android.gms.provider.action.PICK_IMAGES"), PackageManager.MATCH_SYSTEM_ONLY);
    }
}
