// Stand-in for AppCompat's MenuPresenter.Callback (minified as p.w_2): c is told a menu closes, o
// that a submenu opens (true when it handled it).
package p;

public interface w_2 {
    void c(l menu, boolean allMenusAreClosing);

    boolean o(l subMenu);
}
