// Stand-in for AppCompat's MenuBuilder (minified as menu.MenuModel): a menu, told apart by
// identity.
package menu;

public final class MenuModel {
}
