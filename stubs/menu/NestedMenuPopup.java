// Stand-in for AppCompat's CascadingMenuPopup (minified as menu.NestedMenuPopup): the menus showing
// in a cascade, outermost first, and the handler that schedules their hover updates.
package menu;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public final class NestedMenuPopup {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ArrayList<NestedMenuInfo> showingMenus = new ArrayList<>();
}
