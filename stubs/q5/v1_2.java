// Stand-in for AndroidX's WindowInsetsControllerCompat.Impl30 (minified as q5.v1_2): uses the platform
// WindowInsetsController.
package q5;

import android.view.Window;
import android.view.WindowInsetsController;

import analytics.e1_2;

public class v1_2 extends u1_2 {

    public v1_2(Window window, e1_2 keyboard) {
        super(window, keyboard);
    }

    @Override
    public void C(boolean light) {
        WindowInsetsController controller = window.getInsetsController();
        if (controller == null) {
            return;
        }
        int flag = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
        // This stub sets only the controller's appearance; AndroidX also toggles the decor view's
        // light status bar flag.
        controller.setSystemBarsAppearance(light ? flag : 0, flag);
    }
}
