// Stand-in for AppCompat's menu item click callback (minified as widget.MenuItemClickHandler):
// answers whether it handled the item.
package widget;

import android.view.MenuItem;

import menu.MenuModel;

public interface MenuItemClickHandler {
    boolean dispatchItemSelected(MenuModel menu, MenuItem item);
}
