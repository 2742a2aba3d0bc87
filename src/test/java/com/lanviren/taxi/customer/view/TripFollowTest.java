package com.lanviren.taxi.customer.view;

import static com.lanviren.taxi.customer.view.CustomerMainActivityStartTest.idleUntil;
import static com.lanviren.taxi.customer.view.CustomerMainActivityStartTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import app.registry.EndpointRegistry;
import com.lanviren.taxi.android.presentation.view.RateTripActivity;
import com.lanviren.taxi.customer.application.PassengerApp;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.LocalServer;
import sn.com.senexpat.dakar.passager.R;

/** Following an order the server holds, from the launcher: its trip, its details from the trips list, and its cancel. */
@RunWith(RobolectricTestRunner.class)
public class TripFollowTest {
    @ClassRule
    public static final StandInServer standIn = new StandInServer();
    private static final server.LocalServer server = standIn.server;

    private static PassengerApp app() {
        return (PassengerApp) RuntimeEnvironment.getApplication();
    }

    private static Object controller(Intent intent) {
        return ((app.session.ComponentHolder) app().controllers()).findController(intent.getIntExtra("controller_id", -1));
    }

    /** The activity of that class, once the app has started it. */
    private static <T extends android.app.Activity> T opened(Class<T> activity) throws InterruptedException {
        Intent[] found = new Intent[1];
        idleUntil(() -> (found[0] = started(activity)) != null);
        T shown = Robolectric.buildActivity(activity, found[0]).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return shown;
    }

    /** The number the app last opened the phone with (the intents it started before are passed over); null for none. */
    private static String dialed() {
        String number = null;
        for (Intent next; (next = shadowOf(app()).getNextStartedActivity()) != null; ) {
            if (next.getData() != null && "tel".equals(next.getData().getScheme())) {
                number = next.getData().getSchemeSpecificPart();
            }
        }
        return number;
    }

    /** The trip screen that the main screen opens for the order the server holds. */
    private static CustomerTripActivity openTrip() throws InterruptedException {
        CustomerMainActivityStartTest.launch();
        idleUntil(() -> shadowOf(app()).peekNextStartedActivity() != null);
        CustomerTripActivity trip = Robolectric.buildActivity(CustomerTripActivity.class, started(CustomerTripActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return trip;
    }

    /**
     * An order the server holds when the main screen starts opens the trip screen with its driver
     * and car (its menu button opens the side menu); the driver side's arrival and start change its
     * status; SOS on the trip and on the total dials its company's emergency phone; its finish opens the trip total with
     * the server's price (paid in cash, it closes); then the trip is rated, under how it was paid.
     */
    @Test
    public void tripFromAHeldOrderToItsTotal() throws Exception {
        app.model.EntityId id = standIn.heldOrder(0L, 14.670, -17.073);
        app.session.Session session = ((app.session.SessionProvider) app().appModule.sessionProvider.get()).session;
        idleUntil(() -> session.cards.containsKey(id));
        CustomerTripActivity trip = openTrip();
        app.order.ActiveTripPresenter presenter = (app.order.ActiveTripPresenter) controller(trip.getIntent());
        assertEquals(trip.getString(R.string.Trip_StartedTitle), ((android.widget.TextView) trip.findViewById(R.id.trip_info_status_title)).getText().toString());
        assertEquals("Cheikh Fall", ((android.widget.TextView) trip.findViewById(R.id.trip_info_driver_name)).getText().toString());
        assertEquals("TH-9012-C", ((android.widget.TextView) trip.findViewById(R.id.trip_info_driver_car_number)).getText().toString());
        trip.findViewById(R.id.trip_info_side_menu_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        org.junit.Assert.assertTrue(trip.findViewById(R.id.side_menu_drawer).isShown());
        // SOS dials the emergency phone of the driver's company (companies.tsv).
        trip.findViewById(R.id.sos_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("+221338000001", dialed());

        server.state.driverArrived(id);
        idleUntil(() -> presenter.orderState.status() == app.api.OrderStatus.ARRIVED);
        assertEquals(trip.getString(R.string.Trip_ArrivedTitle), ((android.widget.TextView) trip.findViewById(R.id.trip_info_status_title)).getText().toString());
        server.state.tripStarted(id);
        idleUntil(() -> presenter.orderState.status() == app.api.OrderStatus.TRANSFERRING);
        server.state.tripFinished(id, 4500L);
        idleUntil(() -> shadowOf(app()).peekNextStartedActivity() != null);
        CustomerTripTotalActivity total = Robolectric.buildActivity(CustomerTripTotalActivity.class, started(CustomerTripTotalActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(trip.isFinishing());
        assertEquals("4500 XOF", ((android.widget.TextView) total.findViewById(R.id.trip_total_cost)).getText().toString());
        assertEquals(total.getString(R.string.Texts_TripCashLabel), ((android.widget.TextView) total.findViewById(R.id.trip_total_payment_type_name)).getText().toString());
        // Cash only: no card to pay by; the driver takes the cash, and the total closes to the main screen.
        assertEquals(android.view.View.GONE, total.findViewById(R.id.trip_total_custom_payments_container).getVisibility());
        total.findViewById(R.id.sos_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("+221338000001", dialed());
        server.state.cashReceived(id);
        idleUntil(total::isFinishing);
        assertTrue(total.isFinishing());
        // Paid: the rating opens; three stars, a comment and done reach the server, and it closes.
        idleUntil(() -> shadowOf(app()).peekNextStartedActivity() != null);
        RateTripActivity rate = Robolectric.buildActivity(RateTripActivity.class, started(RateTripActivity.class)).setup().get();
        assertEquals(rate.getString(R.string.Texts_PaidWith, "4500 XOF", rate.getString(R.string.Texts_TripCashLabel)), ((android.widget.TextView) rate.findViewById(R.id.rate_trip_payment_status)).getText().toString());
        rate.findViewById(R.id.rating_bar_image_3).performClick();
        ((android.widget.EditText) rate.findViewById(R.id.rate_trip_comment)).setText("Merci");
        rate.findViewById(R.id.rate_trip_done_button).performClick();
        idleUntil(() -> server.state.ratings.containsKey(id) && rate.isFinishing());
        assertEquals(Integer.valueOf(3), server.state.ratings.get(id).rating);
        assertEquals("Merci", server.state.ratings.get(id).comment);
        assertTrue(rate.isFinishing());
    }

    /** The total of a trip whose tariff takes cash and card: change payment opens the order's methods, and the card picked is the total's. */
    @Test
    public void totalsChangePaymentPicksTheCard() throws Exception {
        app.model.EntityId id = standIn.heldOrder(0L, 14.672, -17.075, app.api.LocationUpdateMode.PRECISE);
        app.session.Session session = ((app.session.SessionProvider) app().appModule.sessionProvider.get()).session;
        idleUntil(() -> session.cards.containsKey(id));
        openTrip();
        server.state.driverArrived(id);
        server.state.tripStarted(id);
        server.state.tripFinished(id, 4500L);
        CustomerTripTotalActivity total = opened(CustomerTripTotalActivity.class);
        assertEquals(android.view.View.VISIBLE, total.findViewById(R.id.trip_total_custom_payments_container).getVisibility());
        total.findViewById(R.id.trip_total_change_payment_type_button).performClick();
        CustomerSelectPaymentActivity methods = opened(CustomerSelectPaymentActivity.class);
        RecyclerView list = methods.findViewById(R.id.select_payment_payments);
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(2, list.getAdapter().getItemCount());
        list.getChildAt(1).performClick();
        idleUntil(methods::isFinishing);
        assertTrue(methods.isFinishing());
        idleUntil(() -> total.getString(R.string.Texts_TripCardLabel).equals(((android.widget.TextView) total.findViewById(R.id.trip_total_payment_type_name)).getText().toString()));
        assertEquals(total.getString(R.string.Texts_TripCardLabel), ((android.widget.TextView) total.findViewById(R.id.trip_total_payment_type_name)).getText().toString());
    }

    /**
     * The trips list shows the held orders, each once (a tapped row: see TripInfoTest): the one for later with its status,
     * a cancelled one with its status and both ends of its route (its unnamed stop named by the server).
     */
    @Test
    public void heldOrdersAreTheTripsListsRows() throws Exception {
        CustomerMainActivity main = CustomerMainActivityStartTest.launch();
        app.model.Waypoint stop = new app.model.Waypoint(app.api.PointType.LOCATION);
        stop.location = new app.model.GeoLocation(14.67222, -17.43806, null);
        stop.displayName = "Marche Sandaga";
        app.api.UpdateOrderStatusRequest cancel = new app.api.UpdateOrderStatusRequest();
        cancel.orderId = standIn.heldOrder(0L, 14.673, -17.431, null, stop);
        cancel.orderStatus = app.api.OrderStatus.CANCELLED_DECIDED_NOT_TO_GO;
        server.state.answer(cancel);
        standIn.heldOrder(System.currentTimeMillis() + 3_600_000L, 14.673, -17.431);
        main.findViewById(R.id.side_menu_trips).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CustomerTripsActivity trips = Robolectric.buildActivity(CustomerTripsActivity.class, started(CustomerTripsActivity.class)).setup().get();
        RecyclerView list = trips.findViewById(R.id.trips_trips_list);
        idleUntil(() -> list.getAdapter().getItemCount() == 4);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals(android.view.View.GONE, trips.findViewById(R.id.trips_empty_placeholder).getVisibility());
        assertEquals(trips.getString(R.string.Texts_StatusDriverAssigned), ((android.widget.TextView) list.getChildAt(1).findViewById(R.id.trip_card_status)).getText().toString());
        android.view.View cancelled = list.getChildAt(3);
        assertEquals(trips.getString(R.string.Texts_StatusCancelled), ((android.widget.TextView) cancelled.findViewById(R.id.trip_card_status)).getText().toString());
        assertEquals("Place de l'Indépendance", ((android.widget.TextView) cancelled.findViewById(R.id.trip_card_pickup_address)).getText().toString());
        assertEquals("Marche Sandaga", ((android.widget.TextView) cancelled.findViewById(R.id.trip_card_destination_address_text)).getText().toString());
    }

    /** The trip screen's coupon row opens the promo code: a referral code of the server's is sent and accepted. */
    @Test
    public void tripsCouponRowTakesAPromoCode() throws Exception {
        standIn.heldOrder(0L, 14.671, -17.074);
        CustomerMainActivityStartTest.launch();
        idleUntil(() -> shadowOf(app()).peekNextStartedActivity() != null);
        CustomerTripActivity trip = Robolectric.buildActivity(CustomerTripActivity.class, started(CustomerTripActivity.class)).setup().get();
        RecyclerView operations = trip.findViewById(R.id.passenger_trip_info_operations);
        idleUntil(() -> operations.getAdapter() != null && operations.getAdapter().getItemCount() > 0);
        operations.measure(0, 0);
        operations.layout(0, 0, 1000, 2000);
        operations.getChildAt(0).performClick();
        idleUntil(() -> shadowOf(app()).peekNextStartedActivity() != null);
        CustomerAddPromoActivity promo = Robolectric.buildActivity(CustomerAddPromoActivity.class, started(CustomerAddPromoActivity.class)).setup().get();
        ((android.widget.EditText) promo.findViewById(R.id.add_promo_promo_code)).setText("aminata21");
        shadowOf(Looper.getMainLooper()).idle();
        int sent = server.received.size();
        promo.findViewById(R.id.add_promo_activate).performClick();
        idleUntil(() -> server.received.stream().skip(sent).anyMatch(m -> m instanceof app.api.JoinReferralRequest));
        app.services.ServiceProvider services = app().appModule.appComponent.serviceProvider();
        idleUntil(() -> services.pendingReferral != null);
        // Accepted: the server's referral is the one the app keeps to join.
        org.junit.Assert.assertNotNull(services.pendingReferral);
        org.junit.Assert.assertNull(((android.widget.EditText) promo.findViewById(R.id.add_promo_promo_code)).getError());
        ((android.widget.EditText) promo.findViewById(R.id.add_promo_promo_code)).setText("nope");
        promo.findViewById(R.id.add_promo_activate).performClick();
        idleUntil(() -> ((android.widget.EditText) promo.findViewById(R.id.add_promo_promo_code)).getError() != null);
        assertEquals(promo.getString(R.string.Texts_InvalidCodeText), ((android.widget.EditText) promo.findViewById(R.id.add_promo_promo_code)).getError().toString());
    }

    /**
     * The trip's cancel operation, confirmed, opens the cancel screen with the server's reasons in words; one picked cancels
     * the order there and closes the screen; the next order then opens its own trip.
     */
    @Test
    public void cancelFromTheTrip() throws Exception {
        app.model.EntityId id = standIn.heldOrder(0L, 14.671, -17.074);
        app.session.Session session = ((app.session.SessionProvider) app().appModule.sessionProvider.get()).session;
        idleUntil(() -> session.cards.containsKey(id));
        CustomerTripActivity trip = openTrip();
        RecyclerView operations = trip.findViewById(R.id.passenger_trip_info_operations);
        operations.measure(0, 0);
        operations.layout(0, 0, 1000, 2000);
        operations.getChildAt(operations.getChildCount() - 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.AlertDialog confirmation = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(trip.getString(R.string.Trip_CancelQuestionMessage), shadowOf(confirmation).getMessage().toString());
        confirmation.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> shadowOf(app()).peekNextStartedActivity() != null);
        CustomerCancelOrderActivity cancel = Robolectric.buildActivity(CustomerCancelOrderActivity.class, started(CustomerCancelOrderActivity.class)).setup().get();
        RecyclerView reasons = cancel.findViewById(R.id.cancel_order_reasons_items_list);
        idleUntil(() -> reasons.getAdapter() != null && reasons.getAdapter().getItemCount() > 0);
        reasons.measure(0, 0);
        reasons.layout(0, 0, 1000, 2000);
        // The server's reasons for a passenger whose driver is assigned, in words.
        assertEquals(cancel.getString(R.string.Texts_ReasonChangedMyMind), ((android.widget.TextView) reasons.getChildAt(0).findViewById(R.id.cancel_order_reason_item_text)).getText().toString());
        assertEquals(cancel.getString(R.string.Texts_ReasonDriverTooFar), ((android.widget.TextView) reasons.getChildAt(2).findViewById(R.id.cancel_order_reason_item_text)).getText().toString());
        reasons.getChildAt(0).performClick();
        idleUntil(() -> cancel.isFinishing());
        assertTrue(cancel.isFinishing());
        idleUntil(() -> session.cards.get(id).getStatus().name().startsWith("CANCELLED"));
        assertTrue(session.cards.get(id).getStatus().name().startsWith("CANCELLED"));
        // The next order, once assigned, opens its own trip.
        app.model.EntityId next = standIn.heldOrder(0L, 14.671, -17.074);
        Intent[] opened = new Intent[1];
        idleUntil(() -> (opened[0] = started(CustomerTripActivity.class)) != null);
        org.junit.Assert.assertNotNull(opened[0]);
        // Cancelled in turn, its driver is free for the class's next orders.
        app.api.UpdateOrderStatusRequest cancelNext = new app.api.UpdateOrderStatusRequest();
        cancelNext.orderId = next;
        cancelNext.orderStatus = app.api.OrderStatus.CANCELLED_DECIDED_NOT_TO_GO;
        server.state.answer(cancelNext);
    }
}
