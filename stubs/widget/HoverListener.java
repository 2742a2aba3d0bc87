// Stand-in for AppCompat's MenuItemHoverListener (minified as widget.HoverListener): told when the
// pointer enters or leaves a menu item.
package widget;

import android.view.MenuItem;

import menu.MenuEntry;
import menu.MenuModel;

public interface HoverListener {
    void scheduleItemUpdate(MenuModel menu, MenuEntry item);

    void onItemHoverExit(MenuModel menu, MenuItem item);
}
