package com.lanviren.taxi.customer.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import com.lanviren.taxi.customer.application.PassengerApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import actions.SelectionModeCommand;
import app.events.SelectionModeAction;
import app.flow.ScreenPresenter;
import app.order.ui.PlaceEvent;
import app.order.ui.PlacesAction;
import app.session.ComponentHolder;
import sn.com.senexpat.dakar.passager.R;

/** The booking screens that no launcher path reaches yet (taxi options) open and do their job. */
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

    private static List<Object> actionsOf(ScreenPresenter presenter, Object screen) {
        presenter.bind(screen);
        List<Object> actions = new ArrayList<>();
        presenter.actions().rx().subscribe(actions::add);
        return actions;
    }

    @Test
    public void taxiOptionsDoneReachesThePresenter() {
        CustomerTaxiOptionsActivity activity = Robolectric.buildActivity(CustomerTaxiOptionsActivity.class).setup(shownByController()).get();
        assertFalse(activity.isFinishing());
        List<Object> actions = actionsOf(new ScreenPresenter(null, 1), activity);
        activity.findViewById(R.id.taxi_options_done).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SelectionModeAction.DONE, ((SelectionModeCommand) actions.get(0)).action);
    }
}
