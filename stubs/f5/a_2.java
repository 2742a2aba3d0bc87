// Stand-in for androidx's ShortcutInfoCompat.Builder (minified as f5.a_2) over a platform
// shortcut: a is the shortcut read from it.
package f5;

import android.content.Context;
import android.content.pm.ShortcutInfo;

public class a_2 {
    public final b_2 a = new b_2();

    public a_2(Context context, ShortcutInfo info) {
        a.a = context;
        a.b = info.getId();
        a.c = info.getIntents();
        a.e = info.getShortLabel();
        a.f = info.getLongLabel();
        a.l = info.getRank();
    }
}
