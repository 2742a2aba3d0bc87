package com.lanviren.taxi.customer.view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.core.listeners.StyledFragment;
import sn.com.senexpat.dakar.passager.R;

/** The active trip: the screen opens over its map, and its menu button opens the side menu. */
@RunWith(RobolectricTestRunner.class)
public class CustomerTripActivityTest {

    @Test
    public void menuButtonOpensTheSideMenu() {
        CustomerTripActivity activity = Robolectric.buildActivity(CustomerTripActivity.class).setup().get();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.map_fragment) instanceof StyledFragment);
        View sideMenu = activity.findViewById(R.id.side_menu_drawer);
        assertFalse(sideMenu.isShown());

        activity.findViewById(R.id.trip_info_side_menu_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(sideMenu.isShown());
    }
}
