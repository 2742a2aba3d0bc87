// Stand-in for AndroidX's WindowInsetsControllerCompat.Impl20 (minified as q5.u1_2): drives the decor view's
// system UI flags; C sets whether the status bar is light (dark icons).
package q5;

import android.view.View;
import android.view.Window;

import analytics.e1_2;

public class u1_2 {
    public final Window window;
    public final e1_2 keyboard;

    public u1_2(Window window, e1_2 keyboard) {
        this.window = window;
        this.keyboard = keyboard;
    }

    public void C(boolean light) {
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(light
                ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
