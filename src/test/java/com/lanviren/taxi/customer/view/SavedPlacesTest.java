package com.lanviren.taxi.customer.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.lanviren.taxi.customer.application.PassengerApp;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.registry.EndpointRegistry;
import app.session.ComponentHolder;
import server.LocalServer;
import sn.com.senexpat.dakar.passager.R;

/** Saved places: the profile's list, add and edit a place, select one on the map. */
@RunWith(RobolectricTestRunner.class)
public class SavedPlacesTest {
    private static LocalServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new LocalServer();
        System.setProperty(EndpointRegistry.SERVER_URL, server.url());
    }

    @AfterClass
    public static void stopServer() throws Exception {
        System.clearProperty(EndpointRegistry.SERVER_URL);
        server.close();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void profilesSavedPlacesListTheSessionsPlaces() {
        CustomerMainActivity main = Robolectric.buildActivity(CustomerMainActivity.class).setup().get();
        PassengerApp application = PassengerApp.from(main);
        ComponentHolder controllers = (ComponentHolder) application.controllers();
        // A place the session holds, saved as home.
        app.model.Waypoint waypoint = new app.model.Waypoint();
        waypoint.address = new app.model.Address2();
        waypoint.address.title = "Rue 10";
        app.work2.PlacesStore store = ((app.ride.PlacesLoader) application.appModule.placesSource().first).state;
        store.put(1, new app.savedplaces.SavedPlace(1, waypoint, "Home", new zj.SavedPlaceType(app.api.PlaceType.HOME), 1L));
        // The profile menu's saved places row (MenuScreen, SAVED_PLACES) opens AnimatorFactory 11 through the
        // menu navigator; until the profile's menu screen shows (issue 33), the test opens it as that row does.
        app.ui.factory.MenuNavigator nav = application.appModule.featureComponent.menuNavigator;
        nav.open(controllers.rootController, new app.ui.factory.AnimatorFactory(nav, 11), x -> { }).k();
        idle();
        Intent started = shadowOf(application).getNextStartedActivity();
        CustomerFavouritePlacesActivity list = Robolectric.buildActivity(CustomerFavouritePlacesActivity.class, started).setup().get();
        idle();
        RecyclerView rows = list.findViewById(R.id.favourite_places_recycler);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals(android.view.View.GONE, list.findViewById(R.id.favourite_places_empty_placeholder).getVisibility());
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        rows.getChildAt(0).performClick();
        idle();
        CustomerEditPlaceActivity edit = Robolectric.buildActivity(CustomerEditPlaceActivity.class, shadowOf(application).getNextStartedActivity()).setup().get();
        idle();
        android.widget.EditText name = edit.findViewById(R.id.edit_place_place_name);
        assertEquals("Home", name.getText().toString());
        edit.findViewById(R.id.edit_place_address).performClick();
        idle();
        Intent mapIntent = shadowOf(application).getNextStartedActivity();
        System.err.println("DEV map intent " + mapIntent + " " + controllers.controllersById);
        CustomerSelectSavedPlaceOnMapActivity map = Robolectric.buildActivity(CustomerSelectSavedPlaceOnMapActivity.class, mapIntent).setup().get();
        idle();
        System.err.println("DEV confirm enabled " + map.findViewById(R.id.select_saved_place_on_map_confirm_button).isEnabled());
        name.setText("Maison");
        edit.findViewById(R.id.edit_place_save_button).performClick();
        idle();
        assertEquals("Maison", ((app.savedplaces.SavedPlace) store.places.get(1)).name);
        assertTrue(edit.isFinishing());
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        assertEquals("Maison", ((android.widget.TextView) rows.getChildAt(0).findViewById(R.id.address_cell_first_address_line)).getText().toString());
    }
}
