// Stand-in for AppCompat's ActionMenuPresenter (minified as q.j_2): c is the menu it presents, e the callback
// it tells when a menu closes or a submenu opens.
package q;

public class j_2 {
    public p.l c;
    public p.w_2 e;
}
