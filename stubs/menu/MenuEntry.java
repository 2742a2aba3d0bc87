// Stand-in for AppCompat's MenuItemImpl (minified as menu.MenuEntry): an item of a menu.
package menu;

public final class MenuEntry {
}
