// Stand-in for androidx's ShortcutManagerCompat (minified as f5.d_2): publishes a dynamic
// shortcut through the platform's ShortcutManager.
package f5;

import android.content.Context;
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
}
