package com.lanviren.taxi.customer.view;

import static com.lanviren.taxi.customer.view.CustomerMainActivityStartTest.click;
import static com.lanviren.taxi.customer.view.CustomerMainActivityStartTest.swipeLeft;
import static com.lanviren.taxi.customer.view.CustomerMainActivityStartTest.type;
import static com.lanviren.taxi.customer.view.CustomerMainActivityStartTest.clickSideMenu;
import static com.lanviren.taxi.customer.view.CustomerMainActivityStartTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanviren.taxi.customer.application.PassengerApp;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.savedplaces.SavedPlace;
import app.work2.PlacesStore;
import sn.com.senexpat.dakar.passager.R;

/** Saved places: the profile's list, a place renamed on its edit screen, its place moved on the map picker, picked on the map. */
@RunWith(RobolectricTestRunner.class)
public class SavedPlacesTest {
    @ClassRule
    public static final StandInServer standIn = new StandInServer();
    private static final server.LocalServer server = standIn.server;
    private PassengerApp passenger;
    private PlacesStore store;
    private CustomerFavouritePlacesActivity list;
    private android.view.ViewGroup profileRows;

    /** The list left open is closed (its screen finished and destroyed, as the system does), so its swipe demo ends with it. */
    @After
    public void closeTheList() throws InterruptedException {
        if (list != null) {
            list.finish();
            idleUntil(list::isDestroyed);
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private <T extends Activity> T next(Class<T> activity) {
        android.content.Intent intent = shadowOf(passenger).getNextStartedActivity();
        assertEquals(activity.getName(), intent.getComponent().getClassName());
        T started = Robolectric.buildActivity(activity, intent).setup().get();
        idle();
        return started;
    }

    /** From the launcher: the profile row, then its saved places row, where a place is added ("Home"). */
    private RecyclerView openList() throws InterruptedException {
        CustomerMainActivity main = CustomerMainActivityStartTest.launch();
        passenger = PassengerApp.from(main);
        store = ((app.ride.PlacesLoader) passenger.appModule.placesSource().first).state;
        clickSideMenu(main, R.id.side_menu_profile);
        idle();
        profileRows = next(CustomerProfileActivity.class).findViewById(R.id.list_rows);
        openFromTheProfile();
        add("Home");
        return rows();
    }

    /** The profile's saved places row. */
    private void openFromTheProfile() {
        click(profileRows.getChildAt(1));
        idle();
        list = Robolectric.buildActivity(CustomerFavouritePlacesActivity.class, shadowOf(passenger).getNextStartedActivity()).setup().get();
        idle();
    }

    /** The time the list's swipe demo takes to come (750 ms) and then play (1125 ms), passed. */
    private static void demoTimePassed() throws InterruptedException {
        Thread.sleep(1500);
        idle();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
    }

    /** The list's swipe demo slides its place's row once; the list opened again plays it no more. */
    @Test
    public void theSwipeDemoPlaysOnceAndNotWhenTheListIsOpenedAgain() throws Exception {
        RecyclerView rows = openList();
        int drawn = rows.getItemDecorationCount();
        idleUntil(() -> rows.getItemDecorationCount() == drawn + 1);
        list.onBackPressed();
        idleUntil(list::isDestroyed);
        openFromTheProfile();
        RecyclerView again = rows();
        int drawnAgain = again.getItemDecorationCount();
        demoTimePassed();
        assertEquals(drawnAgain, again.getItemDecorationCount());
    }

    /** The only place deleted at once, before its swipe demo comes: no demo plays on the emptied list (and nothing is logged as an error: the class rule). */
    @Test
    public void theOnlyPlaceDeletedAtOncePlaysNoDemo() throws Exception {
        RecyclerView rows = openList();
        int drawn = rows.getItemDecorationCount();
        swipeAway(rows, 0);
        demoTimePassed();
        assertEquals(0, rows().getAdapter().getItemCount());
        assertEquals(drawn, rows.getItemDecorationCount());
    }

    /** The list's add button, then the new place's search ({@link #addGare}). */
    private void add(String name) throws InterruptedException {
        click(list.findViewById(R.id.favourite_places_add_button));
        idle();
        addGare(name);
    }

    private RecyclerView rows() {
        RecyclerView rows = list.findViewById(R.id.favourite_places_recycler);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        return rows;
    }

    /** The place's row opens its edit screen. */
    private CustomerEditPlaceActivity openHome() throws InterruptedException {
        RecyclerView rows = openList();
        assertEquals(1, rows.getAdapter().getItemCount());
        click(rows.getChildAt(0));
        idle();
        return next(CustomerEditPlaceActivity.class);
    }

    /** A row swiped away to the left, past half its width. */
    private static void swipeAway(RecyclerView rows, int row) {
        swipeLeft(rows.getChildAt(row));
        idle();
    }

    /** Idles the main looper until the app has started an activity, for up to twenty seconds. */
    private void awaitStarted() throws InterruptedException {
        idleUntil(() -> shadowOf(passenger).peekNextStartedActivity() != null);
    }

    /** The new place's search: the server's hint for "Gare" picked, which opens the map. */
    private void hintGare() throws InterruptedException {
        CustomerEditWaypointsActivity search = next(CustomerEditWaypointsActivity.class);
        type(((com.lanviren.taxi.design.customviews.TextField) search.findViewById(R.id.edit_waypoints_second_address)).getEditText(), "Gare");
        RecyclerView hints = search.findViewById(R.id.select_address_hints_list);
        idleUntil(() -> hints.getAdapter().getItemCount() == 1);
        hints.measure(0, 0);
        hints.layout(0, 0, 1000, 2000);
        click(hints.getChildAt(0));
        awaitStarted();
    }

    /** The new place's search: the server's hint for "Gare", confirmed on the map, named and saved. */
    private void addGare(String name) throws InterruptedException {
        hintGare();
        CustomerSelectSavedPlaceOnMapActivity map = next(CustomerSelectSavedPlaceOnMapActivity.class);
        click(map.findViewById(R.id.select_saved_place_on_map_confirm_button));
        awaitStarted();
        CustomerEditPlaceActivity edit = next(CustomerEditPlaceActivity.class);
        type((EditText) edit.findViewById(R.id.edit_place_place_name), name);
        click(edit.findViewById(R.id.edit_place_save_button));
        idle();
    }

    @Test
    public void aPlaceAddedAndOneDeletedAreListed() throws Exception {
        openList();
        add("Train");
        assertEquals("Gare de Dakar", ((app.model.Waypoint) ((SavedPlace) store.places.get(2)).waypoint).displayName);
        RecyclerView rows = rows();
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("Train", ((TextView) rows.getChildAt(0).findViewById(R.id.address_cell_first_address_line)).getText().toString());
        swipeAway(rows, 0);
        assertEquals("Home", ((SavedPlace) store.places.values().iterator().next()).name);
        assertEquals(1, store.places.size());
        assertEquals(1, rows().getAdapter().getItemCount());
    }

    /** The device at a position 350 m away from the server's hints at least (cleared after each test). */
    private void atTheDevicesPosition() {
        System.setProperty("passager.location", "14.7167,-17.4677");
        passenger = (PassengerApp) org.robolectric.RuntimeEnvironment.getApplication();
        shadowOf(passenger).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** The main screen's places row, the device at its position. */
    private RecyclerView placesRow() throws InterruptedException {
        atTheDevicesPosition();
        return CustomerMainActivityStartTest.launch().findViewById(R.id.main_places);
    }

    @org.junit.After
    public void clearLocation() {
        System.clearProperty("passager.location");
    }

    /** The row's add row (the last, after the places shown), then a place named so ({@link #addGare}). */
    private void addFromRow(RecyclerView row, int shown, String name) throws InterruptedException {
        idleUntil(() -> row.getAdapter().getItemCount() == shown + 1);
        row.measure(0, 0);
        row.layout(0, 0, 4000, 300);
        click(row.findViewHolderForAdapterPosition(shown).itemView);
        awaitStarted();
        addGare(name);
    }

    /** From the main screen's places row: a place, one saved with no name (the name is not required), then a third all show in it. */
    @Test
    public void placesOneWithNoNameAllShowInThePlacesRow() throws Exception {
        RecyclerView row = placesRow();
        String[] names = {"Home", "", "Train"};
        for (int shown = 0; shown < names.length; shown++) {
            addFromRow(row, shown, names[shown]);
        }
        idleUntil(() -> row.getAdapter().getItemCount() == 4);
        assertEquals(4, row.getAdapter().getItemCount());
        row.measure(0, 0);
        row.layout(0, 0, 4000, 300);
        // By name: the unnamed place's is empty.
        String[] titles = new String[3];
        for (int i = 0; i < 3; i++) {
            titles[i] = ((TextView) row.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.saved_place_title)).getText().toString();
        }
        org.junit.Assert.assertArrayEquals(new String[] {"", "Home", "Train"}, titles);
    }

    /**
     * The main screen's add row (with the device's position): the place added is kept and shows in the
     * row; its row opens the address search with the route to it.
     */
    @Test
    public void aPlaceAddedFromThePlacesRowShowsInItAndItsRowBooksToIt() throws Exception {
        RecyclerView row = placesRow();
        addFromRow(row, 0, "Train");
        idleUntil(() -> row.getAdapter().getItemCount() == 2);
        row.measure(0, 0);
        row.layout(0, 0, 1000, 300);
        assertEquals("Train", ((TextView) row.getChildAt(0).findViewById(R.id.saved_place_title)).getText().toString());
        SavedPlace kept = (SavedPlace) ((app.ride.PlacesLoader) passenger.appModule.placesSource().first).state.places.values().iterator().next();
        assertEquals("Train", kept.name);
        click(row.getChildAt(0));
        awaitStarted();
        assertEquals(CustomerEditWaypointsActivity.class.getName(), shadowOf(passenger).getNextStartedActivity().getComponent().getClassName());
        assertSame(kept.waypoint, ((app.filter2.MainPresenter) ((app.session.ComponentHolder) passenger.controllers()).rootController).order.route.getPoint(1).waypoint);
    }

    @Test
    public void aPlaceRenamedAndItsTypePickedAreSavedAndListed() throws Exception {
        CustomerEditPlaceActivity edit = openHome();
        assertEquals("Saved places", text(list, R.id.favourite_places_title));
        EditText name = edit.findViewById(R.id.edit_place_place_name);
        assertEquals("Home", name.getText().toString());
        type(name, "Maison");
        RecyclerView types = edit.findViewById(R.id.edit_place_place_type_list);
        types.measure(0, 0);
        types.layout(0, 0, 1000, 2000);
        assertEquals(6, types.getAdapter().getItemCount());
        click(types.getChildAt(2));
        idle();
        click(edit.findViewById(R.id.edit_place_save_button));
        idle();
        SavedPlace saved = (SavedPlace) store.places.get(1);
        assertEquals("Maison", saved.name);
        assertEquals(app.api.PlaceType.WORK, ((zj.SavedPlaceType) saved.type).type);
        assertTrue(edit.isFinishing());
        assertEquals("Maison", ((TextView) rows().getChildAt(0).findViewById(R.id.address_cell_first_address_line)).getText().toString());
    }

    /** The edit screen's type rows each show their type's icon; the work row, found by its icon, is picked and saved. */
    @Test
    public void eachTypeRowShowsItsTypesIconAndTheWorkRowPickedIsSaved() throws Exception {
        CustomerEditPlaceActivity edit = openHome();
        RecyclerView types = edit.findViewById(R.id.edit_place_place_type_list);
        types.measure(0, 0);
        types.layout(0, 0, 1000, 2000);
        int[] icons = new int[types.getChildCount()];
        for (int i = 0; i < icons.length; i++) {
            android.graphics.drawable.Drawable icon = ((android.widget.ImageView) types.getChildAt(i).findViewById(R.id.edit_place_place_type_icon)).getDrawable();
            icons[i] = icon == null ? 0 : shadowOf(icon).getCreatedFromResId();
        }
        org.junit.Assert.assertArrayEquals(new int[] {R.drawable.icon_favourite, R.drawable.icon_home, R.drawable.icon_work,
                R.drawable.icon_eat_out, R.drawable.icon_shop, R.drawable.icon_work_out}, icons);
        for (int i = 0; i < icons.length; i++) {
            if (icons[i] == R.drawable.icon_work) {
                click(types.getChildAt(i));
            }
        }
        idle();
        click(edit.findViewById(R.id.edit_place_save_button));
        idle();
        assertEquals(app.api.PlaceType.WORK, ((zj.SavedPlaceType) ((SavedPlace) store.places.get(1)).type).type);
    }

    /** The picker's map fragment, whose camera the user drags. */
    private static app.core.listeners.StyledFragment mapOf(CustomerSelectSavedPlaceOnMapActivity map) {
        return (app.core.listeners.StyledFragment) map.getSupportFragmentManager().findFragmentById(R.id.map_fragment);
    }

    /** The user drags the picker's map until its camera rests on the point. */
    private static void drag(CustomerSelectSavedPlaceOnMapActivity map, double latitude, double longitude) {
        mapOf(map).map.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLng(new com.google.android.gms.maps.model.LatLng(latitude, longitude)));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void thePlaceMovedOnTheMapIsSavedWithTheServersAddress() throws Exception {
        CustomerEditPlaceActivity edit = openHome();
        click(edit.findViewById(R.id.edit_place_address));
        idle();
        CustomerSelectSavedPlaceOnMapActivity map = next(CustomerSelectSavedPlaceOnMapActivity.class);
        assertEquals("Choose a place", text(map, R.id.select_saved_place_on_map_confirm_button));
        drag(map, 14.67222, -17.43806);
        assertEquals("Set the pin on the place", text(map, R.id.select_saved_place_on_map_title));
        idleUntil(() -> text(map, R.id.select_saved_place_on_map_description).equals("Marche Sandaga, Dakar"));
        click(map.findViewById(R.id.select_saved_place_on_map_confirm_button));
        idle();
        assertTrue(map.isFinishing());
        assertEquals("Marche Sandaga, Dakar", text(edit, R.id.edit_place_address));
        click(edit.findViewById(R.id.edit_place_save_button));
        idle();
        app.model.Waypoint saved = (app.model.Waypoint) ((SavedPlace) store.places.get(1)).waypoint;
        assertEquals(14.67222, saved.location.latitude, 1e-9);
        assertEquals("place-3", saved.address.placeId);
    }

    /**
     * The new place's search: its map row opens the map at the device's position; the point the map
     * is moved to is named by the server, confirmed, named on its own screen and kept.
     */
    @Test
    public void aPlacePickedOnTheMapIsAdded() throws Exception {
        atTheDevicesPosition();
        openList();
        click(list.findViewById(R.id.favourite_places_add_button));
        idle();
        CustomerEditWaypointsActivity search = next(CustomerEditWaypointsActivity.class);
        assertEquals("Choose on the map", text(search, R.id.map_cell_item_text));
        click(search.findViewById(R.id.map_cell_item_container));
        awaitStarted();
        CustomerSelectSavedPlaceOnMapActivity map = next(CustomerSelectSavedPlaceOnMapActivity.class);
        idleUntil(() -> text(map, R.id.select_saved_place_on_map_description).startsWith("14.71670, -17.46770"));
        drag(map, 14.75556, -17.47222);
        idleUntil(() -> text(map, R.id.select_saved_place_on_map_description).startsWith("Plage de Yoff, Dakar"));
        click(map.findViewById(R.id.select_saved_place_on_map_confirm_button));
        awaitStarted();
        CustomerEditPlaceActivity edit = next(CustomerEditPlaceActivity.class);
        assertEquals("Place", text(edit, R.id.edit_place_place_title));
        assertEquals("Plage de Yoff, Dakar", text(edit, R.id.edit_place_address));
        type((EditText) edit.findViewById(R.id.edit_place_place_name), "Beach");
        click(edit.findViewById(R.id.edit_place_save_button));
        idle();
        assertEquals("Beach", ((TextView) rows().getChildAt(0).findViewById(R.id.address_cell_first_address_line)).getText().toString());
        assertEquals("place-6", ((app.model.Waypoint) ((SavedPlace) store.places.get(2)).waypoint).address.placeId);
    }

    /** Without the device's position the picker opens on no place; the point the map is moved to is described in words, and confirm takes it. */
    @Test
    public void withoutTheDevicesPositionThePointMovedToIsDescribed() throws Exception {
        openList();
        click(list.findViewById(R.id.favourite_places_add_button));
        idle();
        click(next(CustomerEditWaypointsActivity.class).findViewById(R.id.map_cell_item_container));
        awaitStarted();
        CustomerSelectSavedPlaceOnMapActivity map = next(CustomerSelectSavedPlaceOnMapActivity.class);
        drag(map, 14.67222, -17.43806);
        idleUntil(() -> text(map, R.id.select_saved_place_on_map_description).equals("Marche Sandaga, Dakar"));
        click(map.findViewById(R.id.select_saved_place_on_map_confirm_button));
        awaitStarted();
        assertEquals("Marche Sandaga, Dakar", text(next(CustomerEditPlaceActivity.class), R.id.edit_place_address));
    }

    /** The picker's my-location button moves its map to the device, whose address the server gives. */
    @Test
    public void myLocationMovesThePickerToTheDevice() throws Exception {
        atTheDevicesPosition();
        click(openHome().findViewById(R.id.edit_place_address));
        idle();
        CustomerSelectSavedPlaceOnMapActivity map = next(CustomerSelectSavedPlaceOnMapActivity.class);
        click(map.findViewById(R.id.select_saved_place_on_map_my_location));
        idleUntil(() -> text(map, R.id.select_saved_place_on_map_description).startsWith("14.71670, -17.46770"));
        assertEquals(new com.google.android.gms.maps.model.LatLng(14.7167, -17.4677), mapOf(map).map.getCameraPosition().target);
        assertTrue(text(map, R.id.select_saved_place_on_map_description).startsWith("14.71670, -17.46770"));
    }

    /**
     * Without the location permission, the picker's my-location asks for it: refused, the map stays;
     * asked again and granted, the map moves to the device, whose address the server gives.
     */
    @Test
    public void myLocationAsksForThePermissionAndOnceGrantedMovesThePickerToTheDevice() throws Exception {
        System.setProperty("passager.location", "14.7167,-17.4677");
        click(openHome().findViewById(R.id.edit_place_address));
        idle();
        CustomerSelectSavedPlaceOnMapActivity map = next(CustomerSelectSavedPlaceOnMapActivity.class);
        com.google.android.gms.maps.model.LatLng place = mapOf(map).map.getCameraPosition().target;
        String location = android.Manifest.permission.ACCESS_FINE_LOCATION;
        click(map.findViewById(R.id.select_saved_place_on_map_my_location));
        idle();
        shadowOf(passenger).denyPermissions(location);
        CustomerMainActivityStartTest.answerThePermissionDialog(map, location);
        assertEquals(place, mapOf(map).map.getCameraPosition().target);
        click(map.findViewById(R.id.select_saved_place_on_map_my_location));
        idle();
        shadowOf(passenger).grantPermissions(location);
        CustomerMainActivityStartTest.answerThePermissionDialog(map, location);
        idleUntil(() -> text(map, R.id.select_saved_place_on_map_description).startsWith("14.71670, -17.46770"));
        assertEquals(new com.google.android.gms.maps.model.LatLng(14.7167, -17.4677), mapOf(map).map.getCameraPosition().target);
    }

    /** Back on the map, after a hint was picked, leaves the map with nothing picked: no place is named or added. */
    @Test
    public void backOnTheMapPicksNothing() throws Exception {
        openList();
        click(list.findViewById(R.id.favourite_places_add_button));
        idle();
        hintGare();
        CustomerSelectSavedPlaceOnMapActivity map = Robolectric.buildActivity(CustomerSelectSavedPlaceOnMapActivity.class, shadowOf(passenger).getNextStartedActivity()).setup().get();
        click(map.findViewById(R.id.select_saved_place_on_map_back_button));
        idleUntil(map::isDestroyed);
        assertEquals(null, shadowOf(passenger).peekNextStartedActivity());
        assertEquals(1, store.places.size());
    }

    /** Booking's address search: its map row opens the map at the device; the point moved to, named by the server, is the route's next point. */
    @Test
    public void aPointPickedOnTheMapFromTheBookingSearchJoinsTheRoute() throws Exception {
        CustomerMainActivity main = BookingFlowTest.launchAtThePickup();
        passenger = PassengerApp.from(main);
        click(main.findViewById(R.id.main_set_dropoff_button));
        idle();
        CustomerEditWaypointsActivity search = next(CustomerEditWaypointsActivity.class);
        assertEquals("Choose on the map", text(search, R.id.map_cell_item_text));
        click(search.findViewById(R.id.map_cell_item_container));
        awaitStarted();
        CustomerSelectSavedPlaceOnMapActivity map = next(CustomerSelectSavedPlaceOnMapActivity.class);
        idleUntil(() -> text(map, R.id.select_saved_place_on_map_description).startsWith("Place de l'Independance, Dakar"));
        drag(map, 14.67304, -17.43089);
        idleUntil(() -> text(map, R.id.select_saved_place_on_map_description).startsWith("Gare de Dakar, Dakar"));
        click(map.findViewById(R.id.select_saved_place_on_map_confirm_button));
        awaitStarted();
        app.route2.RouteController route = ((app.filter2.MainPresenter) ((app.session.ComponentHolder) passenger.controllers()).rootController).order.route;
        assertEquals("place-2", route.getPoint(1).waypoint.address.placeId);
        assertEquals(CustomerEditWaypointsActivity.class.getName(), shadowOf(passenger).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The main screen's places row follows a place saved near the device (which it leaves out), a rename on the
     * place's edit screen and a deletion from the list (no error reaches the app's handler: the class rule).
     */
    @Test
    public void thePlacesRowFollowsANearPlaceARenameAndADeletion() throws Exception {
        RecyclerView row = placesRow();
        CustomerMainActivity main = (CustomerMainActivity) row.getContext();
        addFromRow(row, 0, "Market");
        click(row.findViewHolderForAdapterPosition(1).itemView);
        awaitStarted();
        click(next(CustomerEditWaypointsActivity.class).findViewById(R.id.map_cell_item_container));
        awaitStarted();
        CustomerSelectSavedPlaceOnMapActivity map = next(CustomerSelectSavedPlaceOnMapActivity.class);
        idleUntil(() -> text(map, R.id.select_saved_place_on_map_description).startsWith("14.71670, -17.46770"));
        click(map.findViewById(R.id.select_saved_place_on_map_confirm_button));
        awaitStarted();
        CustomerEditPlaceActivity near = next(CustomerEditPlaceActivity.class);
        type((EditText) near.findViewById(R.id.edit_place_place_name), "Near");
        click(near.findViewById(R.id.edit_place_save_button));
        idle();
        clickSideMenu(main, R.id.side_menu_profile);
        idle();
        click(next(CustomerProfileActivity.class).<android.view.ViewGroup>findViewById(R.id.list_rows).getChildAt(1));
        idle();
        list = next(CustomerFavouritePlacesActivity.class);
        click(rows().getChildAt(1));
        idle();
        CustomerEditPlaceActivity edit = next(CustomerEditPlaceActivity.class);
        type((EditText) edit.findViewById(R.id.edit_place_place_name), "Marche central");
        click(edit.findViewById(R.id.edit_place_save_button));
        idleUntil(() -> row.getAdapter().getItemCount() == 2 && "Marche central".equals(titleOf(row, 0)));
        assertEquals("Marche central", titleOf(row, 0));
        swipeAway(rows(), 1);
        idleUntil(() -> row.getAdapter().getItemCount() == 1);
        assertEquals(1, row.getAdapter().getItemCount());
    }

    private static String titleOf(RecyclerView row, int position) {
        row.measure(0, 0);
        row.layout(0, 0, 4000, 300);
        return ((TextView) row.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.saved_place_title)).getText().toString();
    }
}
