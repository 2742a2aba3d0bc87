// Stand-in for AppCompat's MenuBuilder (minified as menu.MenuModel): a menu, told apart by
// identity; close hides it, performItemAction opens an item's submenu.
package menu;

public final class MenuModel {
    /** Whether the menu is showing. */
    public boolean open;

    /** Hides the menu (and, with allMenus, the menus it was opened from: none are linked here). */
    public void close(boolean allMenus) {
        open = false;
    }

    /** Acts on the item: an item with a submenu opens it. Returns whether anything was done. */
    public boolean performItemAction(MenuEntry item, int flags) {
        if (item == null || !item.isEnabled() || !item.hasSubMenu()) {
            return false;
        }
        item.subMenu.open = true;
        return true;
    }
}
