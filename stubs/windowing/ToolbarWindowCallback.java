// Stand-in for AppCompat's ToolbarActionBar menu callback (minified as
// windowing.ToolbarWindowCallback): hands menu items to the action bar's window callback.
package windowing;

import android.view.Window;

public final class ToolbarWindowCallback {

    /** The toolbar's action bar: the window callback it reports to. */
    public static final class ActionBar {
        public final Window.Callback windowCallback;

        public ActionBar(Window.Callback windowCallback) {
            this.windowCallback = windowCallback;
        }
    }

    public final ActionBar actionBar;

    public ToolbarWindowCallback(ActionBar actionBar) {
        this.actionBar = actionBar;
    }
}
