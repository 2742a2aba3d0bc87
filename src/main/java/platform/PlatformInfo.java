package platform;

import android.os.Build;

/**
 * The platform the app runs on: its SDK level.
 */
public final class PlatformInfo {
    public final int sdkLevel = Build.VERSION.SDK_INT;
}
