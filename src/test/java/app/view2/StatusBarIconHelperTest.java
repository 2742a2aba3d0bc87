/*
 * Tests that StatusBarIconHelper switches the light status bar appearance of a sheet dialog's
 * window. Dark icons set the APPEARANCE_LIGHT_STATUS_BARS bit, and light icons clear it. The sheet
 * is an empty subclass built on an activity that has been set up.
 */
package app.view2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.WindowInsetsController;
import app.sheet2.BaseSheetDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StatusBarIconHelperTest {

    @Test
    public void lightIconsClearTheLightStatusBarAppearance() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BaseSheetDialog sheet = new BaseSheetDialog(activity) {
        };
        int flag = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
        // Creating the decor view first means the window has an insets controller to return.
        sheet.getWindow().getDecorView();
        WindowInsetsController controller = sheet.getWindow().getInsetsController();

        // setMiuiDarkStatusBar returns false on this window.
        assertFalse(StatusBarIconHelper.setMiuiDarkStatusBar(sheet.getWindow(), true));

        StatusBarIconHelper.makeStatusBarIconsLight(sheet, false);
        // Masking with the one flag keeps any other appearance bits out of the check.
        assertEquals(flag, controller.getSystemBarsAppearance() & flag);

        StatusBarIconHelper.makeStatusBarIconsLight(sheet, true);
        assertEquals(0, controller.getSystemBarsAppearance() & flag);
    }
}
