// Stand-in for androidx's MenuBuilder (menus.ItemMenu): a menu whose change updates can be held
// while it is refilled.
package menus;

import android.view.Menu;

public interface ItemMenu extends Menu {
    void suspendUpdates();

    void resumeUpdates();
}
