/*
 * Checks that AppCompatNightModeSetter maps each RequestStatus it gets to the app-wide default
 * night mode: DARK to MODE_NIGHT_YES, LIGHT to MODE_NIGHT_NO and SYSTEM to
 * MODE_NIGHT_FOLLOW_SYSTEM.
 */
package app.callback;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatDelegate;

import org.junit.Test;

import app.config.RequestStatus;

public class AppCompatNightModeSetterTest {
    @Test
    public void chosenNightModeBecomesTheDefault() {
        AppCompatNightModeSetter setter = new AppCompatNightModeSetter();
        // The default is global state, so each result is checked before the next call changes it.
        setter.onResult(RequestStatus.DARK);
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        setter.onResult(RequestStatus.LIGHT);
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        setter.onResult(RequestStatus.SYSTEM);
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode());
    }
}
