package app.dispatch;

import android.os.Build;
import android.provider.MediaStore;

/** How many pictures the system's media picker lets the user pick at once. */
public final class j_2 {
    private j_2() {
    }

    public static int a() {
        return Build.VERSION.SDK_INT >= 33 ? MediaStore.getPickImagesMaxLimit() : Integer.MAX_VALUE;
    }
}
