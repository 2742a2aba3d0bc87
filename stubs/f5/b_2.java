// Stand-in for androidx's ShortcutInfoCompat (minified as f5.b_2): a launcher shortcut's context
// (a), id (b), intents (c), short label (e), long label (f), icon (h) and rank (l).
package f5;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;

import androidx.core.graphics.drawable.IconCompat;

public class b_2 {
    public Context a;
    public String b;
    public Intent[] c;
    public CharSequence e;
    public CharSequence f;
    public IconCompat h;
    public int l;

    /** The platform shortcut with these fields. */
    public ShortcutInfo toShortcutInfo() {
        ShortcutInfo.Builder builder = new ShortcutInfo.Builder(a, b).setShortLabel(e).setIntents(c).setRank(l);
        if (f != null) {
            builder.setLongLabel(f);
        }
        if (h != null) {
            builder.setIcon(h.toIcon());
        }
        return builder.build();
    }
}
