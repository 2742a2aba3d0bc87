// Stand-in for AppCompat's MenuItemImpl (minified as menu.MenuEntry): an item of a menu, enabled or
// not, with the submenu it opens, if any.
package menu;

public final class MenuEntry {
    public boolean enabled = true;
    public MenuModel subMenu;

    public boolean isEnabled() {
        return enabled;
    }

    public boolean hasSubMenu() {
        return subMenu != null;
    }
}
