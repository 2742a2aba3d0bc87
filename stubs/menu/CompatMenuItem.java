// Stand-in for androidx's SupportMenuItem (menu.CompatMenuItem): a menu item of the compat library.
package menu;

import android.view.MenuItem;

public interface CompatMenuItem extends MenuItem {
}
