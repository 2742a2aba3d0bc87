// Stand-in for androidx's toolbar action bar (appbar.ToolbarMenuHost): the window callback that fills
// its menu, and that menu.
package appbar;

import android.view.Menu;
import android.view.Window;

public final class ToolbarMenuHost {
    public final Window.Callback windowCallback;
    public final Menu menu;

    public ToolbarMenuHost(Window.Callback windowCallback, Menu menu) {
        this.windowCallback = windowCallback;
        this.menu = menu;
    }

    public Menu getMenu() {
        return menu;
    }
}
