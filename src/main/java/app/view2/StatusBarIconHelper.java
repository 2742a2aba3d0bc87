/*
 * Switches a sheet dialog's status-bar icons between light and dark. It first tries the MIUI extra
 * flag through reflection. Only when that returns false and the window exists does it flip the
 * Meizu bit in hidden LayoutParams fields. Then, unless an exception came first, it applies the
 * same choice through a controller picked by SDK level. Any exception in that sequence is logged
 * instead of thrown.
 */
package app.view2;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.sheet2.BaseSheetDialog;

import logging.Logger2;

import analytics.e1_2;

import q5.u1_2;
import q5.v1_2;
import q5.w1_2;

public abstract class StatusBarIconHelper {
    public static final Logger2 log = Logger2.forClass(StatusBarIconHelper.class);

    public static void makeStatusBarIconsLight(BaseSheetDialog sheet, boolean light) {
        try {
            Window window = sheet.getWindow();
            if (!setMiuiDarkStatusBar(window, light) && window != null) {
                // Meizu keeps the dark-icon flag in hidden LayoutParams fields
                try {
                    WindowManager.LayoutParams layoutParams = window.getAttributes();
                    Field costomizeMeiZuValue = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                    Field paramsField = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                    costomizeMeiZuValue.setAccessible(true);
                    paramsField.setAccessible(true);
                    // The flag is a static field, so getInt reads it with a null instance.
                    int flags = costomizeMeiZuValue.getInt(null);
                    int orValue = paramsField.getInt(layoutParams);
                    // Light clears the flag's bits and dark sets them, keeping the other bits.
                    // With flags 0b100 and meizuFlags 0b101, light stores 0b001 and dark stores
                    // 0b101.
                    paramsField.setInt(layoutParams, light ? ~flags & orValue : flags | orValue);
                    window.setAttributes(layoutParams);
                } catch (Exception e) {
                }
            }
            View decorView = window.getDecorView();
            e1_2 insetsAdapter = new e1_2(decorView);
            // SDK 35 and up gets w1_2, 30 to 34 gets v1_2, and anything lower gets u1_2. C
            // receives the inverse of light, so light=true passes false.
            int sdkInt = Build.VERSION.SDK_INT;
            (sdkInt >= 35 ? new w1_2(window, insetsAdapter) : sdkInt >= 30 ? new v1_2(window, insetsAdapter) : new u1_2(window, insetsAdapter)).C(!light);
        } catch (Exception e) {
            log.logException("Exception on makeStatusBarIconsLightAndroidM", e);
        }
    }

    // MIUI exposes the dark status-bar flag through Window.setExtraFlags
    public static boolean setMiuiDarkStatusBar(Window window, boolean light) {
        if (window != null) {
            Class clazz = window.getClass();
            try {
                Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                // The getInt argument is ignored because the field is static.
                int darkModeFlag = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", Integer.TYPE, Integer.TYPE);
                if (light) {
                    extraFlagField.invoke(window, 0, Integer.valueOf(darkModeFlag));
                } else {
                    // Both calls pass the flag as the second argument. The first argument is 0 for
                    // light icons and the flag itself for dark ones.
                    extraFlagField.invoke(window, Integer.valueOf(darkModeFlag), Integer.valueOf(darkModeFlag));
                }
                return true;
            } catch (Exception e) {
                // Any reflection failure, such as a missing MIUI class or setExtraFlags method,
                // returns false so the caller goes on to the Meizu fields.
                return false;
            }
        }
        return false;
    }
}
