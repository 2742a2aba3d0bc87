package com.lanviren.taxi.customer.view;

import static com.lanviren.taxi.customer.view.CustomerMainActivityStartTest.click;
import static com.lanviren.taxi.customer.view.CustomerMainActivityStartTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanviren.taxi.customer.application.PassengerApp;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.LocalServer;
import sn.com.senexpat.dakar.passager.R;

/** Booking from the main screen against the stand-in server: where-to, the address search, a stop, the order summary, set pickup, confirm: the order placed and its trip opened. */
@RunWith(RobolectricTestRunner.class)
public class BookingFlowTest {
    @ClassRule
    public static final StandInServer standIn = new StandInServer();
    private static final server.LocalServer server = standIn.server;

    /** The activity that the app started last, built from its intent. */
    static <T extends Activity> T started(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Idles the main looper until the list shows count rows, for up to twenty seconds. */
    private static RecyclerView rows(Activity activity, int count) throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.select_address_hints_list);
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    /** The price the summary shows for its first service class, laid out. */
    static String cost(RecyclerView classes) {
        classes.measure(0, 0);
        classes.layout(0, 0, 1000, 2000);
        return ((TextView) classes.getChildAt(0).findViewById(R.id.service_item_cost)).getText().toString();
    }

    private static void type(Activity search, String text) {
        CustomerMainActivityStartTest.type(((com.lanviren.taxi.design.customviews.TextField) search.findViewById(R.id.edit_waypoints_second_address)).getEditText(), text);
    }

    /** Types text into the search and picks the one place the server hints for it. */
    static void pick(Activity search, String text, String place) throws InterruptedException {
        type(search, text);
        RecyclerView hints = rows(search, 1);
        assertEquals(1, hints.getAdapter().getItemCount());
        assertEquals(place, ((TextView) hints.getChildAt(0).findViewById(R.id.address_cell_first_address_line)).getText().toString());
        click(hints.getChildAt(0));
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
    }

    /** The launcher with the device at the Place de l'Independance: the route's pickup. */
    static CustomerMainActivity launchAtThePickup() throws InterruptedException {
        System.setProperty("passager.location", "14.66917,-17.43222");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        try {
            return CustomerMainActivityStartTest.launch();
        } finally {
            System.clearProperty("passager.location");
        }
    }

    /** A trip booked from the main screen as a user books it: where-to, by the Gare de Dakar to the Marche Sandaga, set pickup, confirm; back once the app has started the trip screen, with the screens it went through. */
    static java.util.List<Activity> book(CustomerMainActivity main) throws InterruptedException {
        click(main.findViewById(R.id.main_set_dropoff_button));
        shadowOf(Looper.getMainLooper()).idle();
        Activity to = started(CustomerEditWaypointsActivity.class);
        pick(to, "Gare", "Gare de Dakar");
        Activity by = started(CustomerEditWaypointsActivity.class);
        pick(by, "Sandaga", "Marche Sandaga");
        CustomerOrderSummaryActivity summary = started(CustomerOrderSummaryActivity.class);
        idleUntil(() -> ((TextView) summary.findViewById(R.id.order_summary_pickup_address_first_line)).getText().length() > 0);
        click(summary.findViewById(R.id.order_summary_set_pickup));
        shadowOf(Looper.getMainLooper()).idle();
        Activity confirm = started(CustomerConfirmOrderActivity.class);
        click(confirm.findViewById(R.id.confirm_order_details_button));
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return java.util.Arrays.asList(to, by, summary, confirm);
    }

    @Test
    public void whereToBooksARouteWithAStopAndConfirmingPlacesTheOrder() throws Exception {
        CustomerMainActivity main = launchAtThePickup();
        click(main.findViewById(R.id.main_set_dropoff_button));
        shadowOf(Looper.getMainLooper()).idle();
        CustomerEditWaypointsActivity search = started(CustomerEditWaypointsActivity.class);
        assertFalse(search.isFinishing());
        // Its title field names the point it looks for.
        assertEquals(search.getString(R.string.Texts_DestinationAddressTitle), ((com.lanviren.taxi.design.customviews.TextField) search.findViewById(R.id.edit_waypoints_first_address)).getText());
        type(search, "");
        assertEquals(0, rows(search, 0).getAdapter().getItemCount());

        pick(search, "Gare", "Gare de Dakar");
        pick(started(CustomerEditWaypointsActivity.class), "Sandaga", "Marche Sandaga");
        CustomerOrderSummaryActivity summary = started(CustomerOrderSummaryActivity.class);
        assertFalse(summary.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(summary.findViewById(R.id.order_summary_my_location), ((app.core.listeners.StyledFragment) summary.getSupportFragmentManager().findFragmentById(R.id.map_fragment)).locationButton);
        // The pickup is named by the server's geocode of the device's point.
        idleUntil(() -> ((TextView) summary.findViewById(R.id.order_summary_pickup_address_first_line)).getText().length() > 0);
        assertEquals("Place de l'Independance", ((TextView) summary.findViewById(R.id.order_summary_pickup_address_first_line)).getText().toString());
        assertEquals("Dakar", ((TextView) summary.findViewById(R.id.order_summary_pickup_address_second_line)).getText().toString());
        assertEquals("Gare de Dakar", ((TextView) summary.findViewById(R.id.order_summary_stops_address_first_line)).getText().toString());
        assertEquals("Marche Sandaga", ((TextView) summary.findViewById(R.id.order_summary_destination_address_first_line)).getText().toString());
        assertEquals(summary.getString(R.string.Texts_SetPickup), ((TextView) summary.findViewById(R.id.order_summary_set_pickup)).getText().toString());
        RecyclerView classes = summary.findViewById(R.id.order_summary_services);
        idleUntil(() -> classes.getAdapter() != null && classes.getAdapter().getItemCount() == standIn.serviceClasses() && cost(classes).length() > 0);
        String firstCost = cost(classes);
        // Edit stops on a route with one stop edits it in place: the address picker, then the place confirmed on the map.
        click(summary.findViewById(R.id.order_summary_stops));
        shadowOf(Looper.getMainLooper()).idle();
        Activity picker = started(CustomerEditWaypointsActivity.class);
        pick(picker, "Plateau", "Plateau");
        click(started(CustomerSelectSavedPlaceOnMapActivity.class).findViewById(R.id.select_saved_place_on_map_confirm_button));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(picker.isFinishing());
        app.route2.RouteController route = ((app.filter2.MainPresenter) ((app.session.ComponentHolder) PassengerApp.from(main).controllers()).rootController).order.route;
        assertEquals(3, route.points.size());
        assertEquals("Plateau", route.getPoint(1).waypoint.displayName);
        assertEquals(14.66917, route.getPoint(0).waypoint.location.latitude, 1e-6);
        // The summary is priced again: the server prepares the new route, and the summary shows its stop and its price.
        idleUntil(() -> "Plateau".equals(((TextView) summary.findViewById(R.id.order_summary_stops_address_first_line)).getText().toString()));
        app.api.PrepareOrderCustomerRequest priced = (app.api.PrepareOrderCustomerRequest) server.received.stream().filter(m -> m instanceof app.api.PrepareOrderCustomerRequest).reduce((first, last) -> last).get();
        assertEquals("Plateau", ((app.model.Waypoint) priced.primaryCustomerOrderDetails.waypoints.get(1)).displayName);
        idleUntil(() -> !cost(classes).equals(firstCost));
        assertEquals("1492 XOF", firstCost);
        assertEquals("1359 XOF", cost(classes));

        click(summary.findViewById(R.id.order_summary_set_pickup));
        shadowOf(Looper.getMainLooper()).idle();
        // The confirm step is built over the account's config that the server sent; it shows the pickup's address.
        CustomerConfirmOrderActivity confirm = started(CustomerConfirmOrderActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Place de l'Independance", ((TextView) confirm.findViewById(R.id.confirm_order_first_address_line)).getText().toString());
        click(confirm.findViewById(R.id.confirm_order_details_button));
        // The order is prepared with the route and confirmed with the server (with the class and its first tariff's type); the trip screen opens on it.
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        app.api.PrepareOrderCustomerRequest prepared = (app.api.PrepareOrderCustomerRequest) server.received.stream().filter(m -> m instanceof app.api.PrepareOrderCustomerRequest).reduce((first, last) -> last).get();
        assertEquals("Place de l'Independance", ((app.model.Waypoint) prepared.primaryCustomerOrderDetails.waypoints.get(0)).displayName);
        assertEquals("Plateau", ((app.model.Waypoint) prepared.primaryCustomerOrderDetails.waypoints.get(1)).displayName);
        app.api.ConfirmOrderCustomerRequest confirmed = (app.api.ConfirmOrderCustomerRequest) server.received.stream().filter(m -> m instanceof app.api.ConfirmOrderCustomerRequest).reduce((first, last) -> last).get();
        app.api.Order placed = server.state.orders().get(0);
        assertEquals(confirmed.orderId, placed.orderId);
        assertEquals(app.api.VehicleClass.ECONOMY, placed.orderDetails.vehicleType);
        assertEquals("Dakar - Aeroport AIBD", placed.orderDetails.customTariffName);
        CustomerTripActivity trip = started(CustomerTripActivity.class);
        assertFalse(trip.isFinishing());
        // The trip shows where the route ends.
        assertEquals("Marche Sandaga, Dakar", ((android.widget.TextView) trip.findViewById(R.id.trip_info_destination_title)).getText().toString());
        // Its map holds the driver's marker where the order's driver waits (drivers.tsv), the pickup's marker and the route's line.
        com.google.android.gms.maps.GoogleMap map = ((app.core.listeners.StyledFragment) trip.getSupportFragmentManager().findFragmentById(R.id.map_fragment)).map;
        app.model.GeoLocation waits = server.state.driverOf(placed.orderId).location;
        assertEquals(new com.google.android.gms.maps.model.LatLng(waits.latitude, waits.longitude), map.getMarkers().get(0).position);
        assertEquals(1, map.getPolylines().size());
        assertEquals(java.util.Arrays.asList(point(placed, 0)), positions(map).subList(1, positions(map).size()));
        // Once under way, the map marks the stop and the drop-off in the pickup's place.
        server.state.driverArrived(placed.orderId);
        server.state.tripStarted(placed.orderId);
        idleUntil(() -> positions(map).subList(1, positions(map).size()).equals(java.util.Arrays.asList(point(placed, 1), point(placed, 2))));
    }

    /** Where a waypoint of the order stands, as the map marks it. */
    static com.google.android.gms.maps.model.LatLng point(app.api.Order order, int index) {
        app.model.GeoLocation location = order.orderDetails.waypoints.get(index).location;
        return new com.google.android.gms.maps.model.LatLng(location.latitude, location.longitude);
    }

    /** The points of the markers shown on a map, in the order they were added. */
    static java.util.List<com.google.android.gms.maps.model.LatLng> positions(com.google.android.gms.maps.GoogleMap map) {
        return map.getMarkers().stream().filter(marker -> marker.visible).map(marker -> marker.position).collect(java.util.stream.Collectors.toList());
    }

    /** Pickup details on the confirm step opens the pickup's editor; the place picked there is the pickup shown and sent with the order. */
    @Test
    public void thePickupPickedInPickupDetailsIsTheOrdersPickup() throws Exception {
        CustomerOrderSummaryActivity summary = OrderOptionsTest.summary();
        click(summary.findViewById(R.id.order_summary_set_pickup));
        shadowOf(Looper.getMainLooper()).idle();
        CustomerConfirmOrderActivity confirm = started(CustomerConfirmOrderActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(confirm.getString(R.string.Texts_PickupDetails), ((TextView) confirm.findViewById(R.id.confirm_order_pickup_details_button)).getText().toString());
        assertEquals(confirm.getString(R.string.Texts_ConfirmText), ((TextView) confirm.findViewById(R.id.confirm_order_details_button)).getText().toString());
        assertEquals("Back", confirm.findViewById(R.id.confirm_order_back_button).getContentDescription());
        assertFalse(confirm.findViewById(R.id.confirm_order_time_value).isShown());
        assertFalse(confirm.findViewById(R.id.confirm_order_time_dimension).isShown());
        assertFalse(confirm.findViewById(R.id.order_creating_progress_status).isShown());
        click(confirm.findViewById(R.id.confirm_order_pickup_details_button));
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        CustomerEditWaypointsActivity editor = started(CustomerEditWaypointsActivity.class);
        pick(editor, "Plateau", "Plateau");
        click(started(CustomerSelectSavedPlaceOnMapActivity.class).findViewById(R.id.select_saved_place_on_map_confirm_button));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(editor.isFinishing());
        assertEquals("Plateau", ((TextView) confirm.findViewById(R.id.confirm_order_first_address_line)).getText().toString());
        long confirmed = server.received.stream().filter(m -> m instanceof app.api.ConfirmOrderCustomerRequest).count();
        click(confirm.findViewById(R.id.confirm_order_details_button));
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(confirmed + 1, server.received.stream().filter(m -> m instanceof app.api.ConfirmOrderCustomerRequest).count());
        app.api.PrepareOrderCustomerRequest prepared = (app.api.PrepareOrderCustomerRequest) server.received.stream().filter(m -> m instanceof app.api.PrepareOrderCustomerRequest).reduce((first, last) -> last).get();
        assertEquals("Plateau", ((app.model.Waypoint) prepared.primaryCustomerOrderDetails.waypoints.get(0)).displayName);
        started(CustomerTripActivity.class);
    }

    /** The summary's pickup and destination rows open the picker on that point, titled for it; the place picked replaces it on the summary and in the order sent. */
    @Test
    public void theSummarysPickupAndDestinationRowsReplaceTheirPoints() throws Exception {
        CustomerOrderSummaryActivity summary = OrderOptionsTest.summary();
        String[][] rows = {{"pickup", "Place de l'Independance, Dakar", "Plateau", "Plateau", "Pickup"}, {"destination", "Marche Sandaga, Dakar", "Yoff", "Plage de Yoff", "Destination"}};
        for (String[] row : rows) {
            click(summary.findViewById(summary.getResources().getIdentifier("order_summary_" + row[0], "id", summary.getPackageName())));
            shadowOf(Looper.getMainLooper()).idle();
            CustomerEditWaypointsActivity editor = started(CustomerEditWaypointsActivity.class);
            assertEquals(row[1], ((com.lanviren.taxi.design.customviews.TextField) editor.findViewById(R.id.edit_waypoints_second_address)).getEditText().getText().toString());
            assertEquals(editor.getString(editor.getResources().getIdentifier("Texts_" + row[4] + "AddressTitle", "string", editor.getPackageName())), ((com.lanviren.taxi.design.customviews.TextField) editor.findViewById(R.id.edit_waypoints_first_address)).getText());
            pick(editor, row[2], row[3]);
            click(started(CustomerSelectSavedPlaceOnMapActivity.class).findViewById(R.id.select_saved_place_on_map_confirm_button));
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(editor.isFinishing());
        }
        // The summary shows both places, and is priced again: the server prepares the route with them.
        idleUntil(() -> "Plage de Yoff".equals(((TextView) summary.findViewById(R.id.order_summary_destination_address_first_line)).getText().toString()));
        assertEquals("Plateau", ((TextView) summary.findViewById(R.id.order_summary_pickup_address_first_line)).getText().toString());
        assertEquals("Gare de Dakar", ((TextView) summary.findViewById(R.id.order_summary_stops_address_first_line)).getText().toString());
        idleUntil(() -> "Plage de Yoff".equals(prepared(2)));
        assertEquals("Plateau", prepared(0));
    }

    /** The name of the point at index of the route that the server was asked to prepare last. */
    private static String prepared(int index) {
        app.api.PrepareOrderCustomerRequest last = (app.api.PrepareOrderCustomerRequest) server.received.stream().filter(m -> m instanceof app.api.PrepareOrderCustomerRequest).reduce((first, next) -> next).get();
        return ((app.model.Waypoint) last.primaryCustomerOrderDetails.waypoints.get(index)).displayName;
    }

    /** Back on the address search closes it; where-to opens a new one. */
    @Test
    public void searchBackClosesItAndWhereToOpensItAgain() {
        CustomerMainActivity main = CustomerMainActivityStartTest.launch();
        click(main.findViewById(R.id.main_set_dropoff_button));
        shadowOf(Looper.getMainLooper()).idle();
        CustomerEditWaypointsActivity search = started(CustomerEditWaypointsActivity.class);
        click(search.findViewById(R.id.edit_waypoints_back_button));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(search.isFinishing());

        click(main.findViewById(R.id.main_set_dropoff_button));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(started(CustomerEditWaypointsActivity.class).isFinishing());
    }
}
