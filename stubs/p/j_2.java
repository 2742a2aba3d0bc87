// Stand-in for AppCompat's MenuBuilder.Callback (minified as p.j_2): f is told of a chosen item, k of a change
// of the menu's mode.
package p;

import android.view.MenuItem;

public interface j_2 {
    boolean f(l menu, MenuItem item);

    void k(l menu);
}
