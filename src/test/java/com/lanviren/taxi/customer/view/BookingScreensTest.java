package com.lanviren.taxi.customer.view;

import static org.junit.Assert.assertNotNull;

import android.os.Bundle;
import android.widget.ImageView;

import com.lanviren.taxi.customer.application.PassengerApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.session.ComponentHolder;
import sn.com.senexpat.dakar.passager.R;

/** The booking screens that no launcher path reaches yet (preorder created) open and do their job. */
@RunWith(RobolectricTestRunner.class)
public class BookingScreensTest {

    /** The saved state of a screen whose controller (with its action handler) the session holds. */
    static Bundle shownByController() {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        if (app.controllers() == null) {
            app.setControllers(new ComponentHolder());
        }
        lj.ServerStateController controller = new lj.ServerStateController(null);
        controller.actionHandler = new app.navigation.ActionHandler() { };
        ((ComponentHolder) app.controllers()).controllersById.put(7, controller);
        Bundle saved = new Bundle();
        saved.putInt("controller_id", 7);
        return saved;
    }

    @Test
    public void preorderCreatedShowsItsPlaceIcons() {
        CustomerPreorderCreatedActivity activity = Robolectric.buildActivity(CustomerPreorderCreatedActivity.class).setup().get();
        assertNotNull(((ImageView) activity.findViewById(R.id.preorder_created_pickup_icon)).getDrawable());
        assertNotNull(((ImageView) activity.findViewById(R.id.preorder_created_dropoff_icon)).getDrawable());
    }
}
