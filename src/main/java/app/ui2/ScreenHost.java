/*
 * Adds nothing to l; its constructor passes its one argument straight to the superclass.
 */
package app.ui2;

import androidx.fragment.app.l;

public final class ScreenHost extends l {
    public ScreenHost(Object obj) {
        super(obj);
    }
}
