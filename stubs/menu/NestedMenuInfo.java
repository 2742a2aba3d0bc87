// Stand-in for AppCompat's CascadingMenuInfo (minified as menu.NestedMenuInfo): one showing menu of
// a cascade.
package menu;

public final class NestedMenuInfo {
    public final MenuModel menu;

    public NestedMenuInfo(MenuModel menu) {
        this.menu = menu;
    }
}
