package util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Screen helpers that the payment activities share. */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    /** Shows the layout as the screen's content. */
    public static void setLayout(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
    }

    /** The screen is being left: the soft keyboard it opened is put away. */
    public static void onActivityExit(Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus == null) {
            return;
        }
        InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (keyboard != null) {
            keyboard.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
