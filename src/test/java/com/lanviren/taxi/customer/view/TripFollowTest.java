package com.lanviren.taxi.customer.view;

import static com.lanviren.taxi.customer.view.CustomerMainActivityStartTest.click;
import static com.lanviren.taxi.customer.view.CustomerMainActivityStartTest.type;
import static com.lanviren.taxi.customer.view.CustomerMainActivityStartTest.clickSideMenu;
import static com.lanviren.taxi.customer.view.CustomerMainActivityStartTest.idleUntil;
import static com.lanviren.taxi.customer.view.CustomerMainActivityStartTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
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

/** Following an order booked from the launcher: its trip, its total and its cancel; the passenger's earlier orders in the trips list. */
@RunWith(RobolectricTestRunner.class)
public class TripFollowTest {
    @ClassRule
    public static final StandInServer standIn = StandInServer.withData("passager.server.orders", "stubs/server/orders-trips.tsv",
            "passager.server.drivers", "stubs/server/drivers-trips.tsv");
    private static final server.LocalServer server = standIn.server;

    static PassengerApp app() {
        return (PassengerApp) RuntimeEnvironment.getApplication();
    }

    private static Object controller(Intent intent) {
        return ((app.session.ComponentHolder) app().controllers()).findController(intent.getIntExtra("controller_id", -1));
    }

    /** The activity of that class, once the app has started it. */
    static <T extends android.app.Activity> T opened(Class<T> activity) throws InterruptedException {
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

    /**
     * An order booked from the launcher opens the trip screen with its driver, the driver's rating,
     * and car, the search panel hidden (its menu button opens the side menu); the driver side's arrival and start change its
     * status, and a message the driver wrote before the chat was opened lights its message icon and is listed in it; SOS on the trip and on the total dials its company's emergency phone; its finish opens the trip total with
     * the server's price (its change payment offers to add a card; paid in cash, it closes); then the trip is rated, under how it was paid;
     * the next order, finished, opens its own total and is rated in turn.
     */
    @Test
    public void tripFromAHeldOrderToItsTotal() throws Exception {
        CustomerMainActivity main = BookingFlowTest.launchAtThePickup();
        java.util.List<android.app.Activity> booking = BookingFlowTest.book(main);
        app.model.EntityId id = standIn.lastOrder();
        CustomerTripActivity trip = opened(CustomerTripActivity.class);
        app.order.ActiveTripPresenter presenter = (app.order.ActiveTripPresenter) controller(trip.getIntent());
        assertEquals(trip.getString(R.string.Trip_StartedTitle), ((android.widget.TextView) trip.findViewById(R.id.trip_info_status_title)).getText().toString());
        // Its driver and car, as the server assigned them (a free driver of its fare's company and class: Taxi Dakar Aeroport, economy).
        app.api.Driver driver = server.state.driverOf(id).driver;
        assertEquals(driver.overriddenFullName, ((android.widget.TextView) trip.findViewById(R.id.trip_info_driver_name)).getText().toString());
        assertEquals(driver.car.numberPlate, ((android.widget.TextView) trip.findViewById(R.id.trip_info_driver_car_number)).getText().toString());
        // Its rating (drivers.tsv: Fatou Sarr's, the nearest free one, 4.7) on its row; the search for a driver is over, its panel hidden.
        assertEquals("4.70", ((android.widget.TextView) trip.findViewById(R.id.trip_info_driver_rating)).getText().toString());
        assertTrue(trip.findViewById(R.id.trip_info_driver_rating).isShown());
        assertFalse(trip.findViewById(R.id.order_creating_progress_container).isShown());
        // Under the route's last point: that it is the destination (ActiveTripPresenter hands the last waypoint's index).
        assertEquals("Destination", ((android.widget.TextView) trip.findViewById(R.id.trip_info_destination_subtitle)).getText().toString());
        click(trip.findViewById(R.id.trip_info_side_menu_button));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(trip.findViewById(R.id.side_menu_drawer).isShown());
        // SOS dials the emergency phone of the driver's company (companies.tsv).
        click(trip.findViewById(R.id.sos_button));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("+221338000001", dialed());

        // The driver writes before the chat was ever opened (the arrival, pushed after, comes in after it): Message opens the chat with it listed.
        assertTrue(server.state.driverWrote(id, "Je suis devant la porte"));
        server.state.driverArrived(id);
        idleUntil(() -> presenter.orderState.status() == app.api.OrderStatus.ARRIVED);
        assertEquals(trip.getString(R.string.Trip_ArrivedTitle), ((android.widget.TextView) trip.findViewById(R.id.trip_info_status_title)).getText().toString());
        // Unread, the trip's message icon shows it; the chat opened reads it.
        android.widget.ImageButton icon = trip.findViewById(R.id.trip_info_message);
        idleUntil(() -> trip.getString(R.string.Trip_UnreadMessages).equals(String.valueOf(icon.getContentDescription())));
        assertEquals(R.drawable.ic_message_unread, shadowOf(icon.getDrawable()).getCreatedFromResId());
        click(trip.findViewById(R.id.trip_info_message));
        com.lanviren.taxi.android.presentation.view.ChatActivity chat = opened(com.lanviren.taxi.android.presentation.view.ChatActivity.class);
        RecyclerView messages = chat.findViewById(R.id.chat_messages);
        idleUntil(() -> messages.getAdapter().getItemCount() == 1);
        messages.measure(0, 0);
        messages.layout(0, 0, 1000, 2000);
        assertEquals("Je suis devant la porte", ((android.widget.TextView) messages.getChildAt(0)).getText().toString());
        click(chat.findViewById(R.id.chat_title));
        idleUntil(chat::isFinishing);
        idleUntil(() -> trip.getString(R.string.Trip_Messages).equals(String.valueOf(icon.getContentDescription())));
        assertEquals(R.drawable.ic_message, shadowOf(icon.getDrawable()).getCreatedFromResId());
        server.state.tripStarted(id);
        idleUntil(() -> presenter.orderState.status() == app.api.OrderStatus.TRANSFERRING);
        server.state.tripFinished(id, 4500L);
        idleUntil(() -> shadowOf(app()).peekNextStartedActivity() != null);
        CustomerTripTotalActivity total = Robolectric.buildActivity(CustomerTripTotalActivity.class, started(CustomerTripTotalActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(trip.isFinishing());
        assertEquals("Trip payment", ((android.widget.TextView) total.findViewById(R.id.trip_total_title)).getText().toString());
        assertEquals("4500 XOF", ((android.widget.TextView) total.findViewById(R.id.trip_total_cost)).getText().toString());
        assertEquals(total.getString(R.string.Texts_TripCashLabel), ((android.widget.TextView) total.findViewById(R.id.trip_total_payment_type_name)).getText().toString());
        // No card chosen: pay by card (which pays the chosen card) is not offered.
        assertFalse(total.findViewById(R.id.trip_total_pay_by_card_button).isShown());
        // Its change payment offers to add a card (the order's gateways take cards), whose tap opens the card form.
        click(total.findViewById(R.id.trip_total_change_payment_type_button));
        click(opened(CustomerSelectPaymentActivity.class).findViewById(R.id.select_payment_add_card));
        assertNotNull(opened(com.lanviren.taxi.android.presentation.view.creditcards.AddCreditCardActivity.class));
        click(total.findViewById(R.id.sos_button));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("+221338000001", dialed());
        // The driver takes the cash, and the total closes to the main screen.
        server.state.cashReceived(id);
        idleUntil(total::isFinishing);
        assertTrue(total.isFinishing());
        // Paid: the rating opens; three stars, a comment and done reach the server, and it closes.
        idleUntil(() -> shadowOf(app()).peekNextStartedActivity() != null);
        RateTripActivity rate = Robolectric.buildActivity(RateTripActivity.class, started(RateTripActivity.class)).setup().get();
        assertEquals(rate.getString(R.string.Texts_PaidWith, "4500 XOF", rate.getString(R.string.Texts_TripCashLabel)), ((android.widget.TextView) rate.findViewById(R.id.rate_trip_payment_status)).getText().toString());
        // Its toolbar's back and close are hidden (TripRatingPresenter).
        assertFalse(rate.findViewById(R.id.rate_trip_toolbar_icon_left).isShown() || rate.findViewById(R.id.rate_trip_toolbar_button_right).isShown());
        assertEquals("Your trip is over", ((android.widget.TextView) rate.findViewById(R.id.rate_trip_order_is_completed)).getText().toString());
        rate(rate, id, R.id.rating_bar_image_3, 3, "Merci");
        assertTrue(rate.isFinishing());
        // The booking's screens (both searches, the summary, the confirmation) closed under the trip: the main screen is the one shown.
        for (android.app.Activity screen : booking) {
            assertTrue(screen.getClass().getSimpleName(), screen.isFinishing());
        }
        assertFalse(main.isFinishing());
        // The next order, booked from its where-to and finished in turn, opens its own total with its price.
        app.model.EntityId next = finished(main, 3100L);
        CustomerTripTotalActivity nextTotal = opened(CustomerTripTotalActivity.class);
        assertEquals("3100 XOF", ((android.widget.TextView) nextTotal.findViewById(R.id.trip_total_cost)).getText().toString());
        server.state.cashReceived(next);
        idleUntil(nextTotal::isFinishing);
        assertTrue(nextTotal.isFinishing());
        // Its rating, two stars and a comment, reaches the server too, and closes.
        rate(opened(RateTripActivity.class), next, R.id.rating_bar_image_2, 2, "Trop lent");
    }

    /** On the order's rating screen, the star tapped (its view) and a comment typed, then done: the server keeps them as the order's rating, and the screen closes. */
    private static void rate(RateTripActivity rate, app.model.EntityId id, int star, int stars, String comment) throws InterruptedException {
        click(rate.findViewById(star));
        type((android.widget.EditText) rate.findViewById(R.id.rate_trip_comment), comment);
        click(rate.findViewById(R.id.rate_trip_done_button));
        idleUntil(() -> server.state.ratings.containsKey(id) && rate.isFinishing());
        assertEquals(Integer.valueOf(stars), server.state.ratings.get(id).rating);
        assertEquals(comment, server.state.ratings.get(id).comment);
    }

    /**
     * The side menu's trips row opens the trips screen, bound to its presenter; the list shows the passenger's earlier orders
     * (orders-trips.tsv), each once (a tapped row: see TripInfoTest): the one for later with its status, one the dispatcher
     * cancelled with its status and both ends of its route.
     */
    @Test
    public void heldOrdersAreTheTripsListsRows() throws Exception {
        CustomerMainActivity main = CustomerMainActivityStartTest.launch();
        clickSideMenu(main, R.id.side_menu_trips);
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = started(CustomerTripsActivity.class);
        CustomerTripsActivity trips = Robolectric.buildActivity(CustomerTripsActivity.class, opened).setup().get();
        assertSame(trips, ((app.filter2.TripsScreen) ((app.session.ComponentHolder) app().controllers()).findController(opened.getIntExtra("controller_id", -1))).activity);
        RecyclerView list = trips.findViewById(R.id.trips_trips_list);
        idleUntil(() -> list.getAdapter().getItemCount() == 4);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals(android.view.View.GONE, trips.findViewById(R.id.trips_empty_placeholder).getVisibility());
        assertEquals(trips.getString(R.string.Texts_StatusDriverAssigned), ((android.widget.TextView) list.getChildAt(1).findViewById(R.id.trip_card_status)).getText().toString());
        android.view.View cancelled = list.getChildAt(3);
        assertEquals(trips.getString(R.string.Texts_StatusCancelledByDispatcher), ((android.widget.TextView) cancelled.findViewById(R.id.trip_card_status)).getText().toString());
        assertEquals("Place de l'Indépendance", ((android.widget.TextView) cancelled.findViewById(R.id.trip_card_pickup_address)).getText().toString());
        assertEquals("Marche Sandaga", ((android.widget.TextView) cancelled.findViewById(R.id.trip_card_destination_address_text)).getText().toString());
    }

    /**
     * The trip screen's coupon row opens the promo code: Activate shows once a code is typed; an
     * unknown code shows the app's error on the field; a referral code of the server's is accepted,
     * its success shown, and its OK closes the screen.
     */
    @Test
    public void tripsCouponRowTakesAPromoCode() throws Exception {
        BookingFlowTest.book(BookingFlowTest.launchAtThePickup());
        CustomerTripActivity trip = opened(CustomerTripActivity.class);
        RecyclerView operations = trip.findViewById(R.id.passenger_trip_info_operations);
        idleUntil(() -> operations.getAdapter() != null && operations.getAdapter().getItemCount() > 0);
        operations.measure(0, 0);
        operations.layout(0, 0, 1000, 2000);
        click(operations.getChildAt(0));
        idleUntil(() -> shadowOf(app()).peekNextStartedActivity() != null);
        CustomerAddPromoActivity promo = Robolectric.buildActivity(CustomerAddPromoActivity.class, started(CustomerAddPromoActivity.class)).setup().get();
        android.widget.EditText field = promo.findViewById(R.id.add_promo_promo_code);
        android.widget.TextView activate = promo.findViewById(R.id.add_promo_activate);
        assertEquals(false, activate.isShown() && activate.isEnabled());
        assertEquals(promo.getString(R.string.Texts_CouponHint), String.valueOf(field.getHint()));
        type(field, "nope");
        idleUntil(activate::isEnabled);
        assertEquals(promo.getString(R.string.Texts_CouponButton), activate.getText().toString());
        click(activate);
        idleUntil(() -> field.getError() != null);
        assertEquals(promo.getString(R.string.Texts_InvalidCodeText), field.getError().toString());

        type(field, "aminata21");
        idleUntil(activate::isEnabled);
        int sent = server.received.size();
        click(activate);
        idleUntil(() -> server.received.stream().skip(sent).anyMatch(m -> m instanceof app.api.JoinReferralRequest));
        app.services.ServiceProvider services = app().appModule.appComponent.serviceProvider();
        // Accepted: the server's referral is the one the app keeps to join, and the screen says so.
        idleUntil(() -> org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() != null);
        assertNotNull(services.pendingReferral);
        android.app.AlertDialog success = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(promo.getString(R.string.Texts_ReferralSucceeded), shadowOf(success).getMessage().toString());
        click(success.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        idleUntil(promo::isFinishing);
        assertEquals(true, promo.isFinishing());
        // Cancelled by the dispatcher, its driver is free for the class's next orders.
        server.state.dispatcherCancelled(standIn.lastOrder());
    }

    /**
     * The trip's share row, so titled (a share app installed), shares the server's follow link of the order in the app's words;
     * the order cancelled by the dispatcher, the next one booked opens its trip.
     */
    @Test
    public void shareRowSharesTheServersFollowLink() throws Exception {
        android.content.pm.ResolveInfo sharer = new android.content.pm.ResolveInfo();
        sharer.activityInfo = new android.content.pm.ActivityInfo();
        sharer.activityInfo.packageName = "com.example.messenger";
        sharer.activityInfo.name = "com.example.messenger.Share";
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), sharer);
        CustomerMainActivity main = BookingFlowTest.launchAtThePickup();
        BookingFlowTest.book(main);
        app.model.EntityId id = standIn.lastOrder();
        CustomerTripActivity trip = opened(CustomerTripActivity.class);
        RecyclerView operations = trip.findViewById(R.id.passenger_trip_info_operations);
        idleUntil(() -> operations.getAdapter() != null && operations.getAdapter().getItemCount() > 1);
        operations.measure(0, 0);
        operations.layout(0, 0, 1000, 2000);
        android.view.View share = operations.getChildAt(1);
        assertEquals(trip.getString(R.string.Trip_ShareTitle), ((android.widget.TextView) share.findViewById(R.id.trip_info_operation_title)).getText().toString());
        click(share);
        Intent[] shared = new Intent[1];
        idleUntil(() -> (shared[0] = shadowOf(app()).getNextStartedActivity()) != null && Intent.ACTION_SEND.equals(shared[0].getAction()));
        assertEquals(trip.getString(R.string.Trip_Share, "https://senexpat.example/suivre/" + id), shared[0].getStringExtra(Intent.EXTRA_TEXT));
        // Cancelled by the dispatcher, its trip closes; the next order, booked from the main screen, opens its own.
        server.state.dispatcherCancelled(id);
        idleUntil(trip::isDestroyed);
        BookingFlowTest.book(main);
        opened(CustomerTripActivity.class);
        server.state.dispatcherCancelled(standIn.lastOrder());
    }

    /** The cancel screen that the trip's cancel operation, confirmed, opens: its reasons (the server's) laid out. */
    private static CustomerCancelOrderActivity cancelScreen(CustomerTripActivity trip) throws InterruptedException {
        RecyclerView operations = trip.findViewById(R.id.passenger_trip_info_operations);
        operations.measure(0, 0);
        operations.layout(0, 0, 1000, 2000);
        return cancelScreen(trip, operations.getChildAt(operations.getChildCount() - 1));
    }

    /** The cancel screen that the trip's cancel (the view tapped), confirmed, opens: its reasons (the server's) laid out. */
    private static CustomerCancelOrderActivity cancelScreen(CustomerTripActivity trip, android.view.View tapped) throws InterruptedException {
        click(tapped);
        shadowOf(Looper.getMainLooper()).idle();
        android.app.AlertDialog confirmation = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(trip.getString(R.string.Trip_CancelQuestionMessage), shadowOf(confirmation).getMessage().toString());
        click(confirmation.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        CustomerCancelOrderActivity cancel = opened(CustomerCancelOrderActivity.class);
        RecyclerView reasons = cancel.findViewById(R.id.cancel_order_reasons_items_list);
        idleUntil(() -> reasons.getAdapter() != null && reasons.getAdapter().getItemCount() > 0);
        reasons.measure(0, 0);
        reasons.layout(0, 0, 1000, 2000);
        return cancel;
    }

    /** An order booked from the main screen, its trip opened, then driven by the server to its end at the price: its id. */
    private static app.model.EntityId finished(CustomerMainActivity main, long price) throws Exception {
        BookingFlowTest.book(main);
        app.model.EntityId id = standIn.lastOrder();
        opened(CustomerTripActivity.class);
        server.state.driverArrived(id);
        server.state.tripStarted(id);
        server.state.tripFinished(id, price);
        return id;
    }

    /**
     * Three orders in a row from one main screen: the first's total closed, then paid, its rating left with back; the second cancelled from the trip's cancel
     * operation (confirmed, the cancel screen with the server's reasons in words; one picked cancels the order there, with
     * no comment, and closes the screen), after which nothing reopens; the third opens its own trip.
     */
    @Test
    public void cancelFromTheTrip() throws Exception {
        CustomerMainActivity main = BookingFlowTest.launchAtThePickup();
        app.model.EntityId paid = finished(main, 2700L);
        // Its total's Close closes it, as back does.
        CustomerTripTotalActivity total = opened(CustomerTripTotalActivity.class);
        click(total.findViewById(R.id.trip_total_toolbar_left_button));
        assertTrue(total.isFinishing());
        server.state.cashReceived(paid);
        // Its rating left with back: it closes unsent.
        Intent[] rating = new Intent[1];
        idleUntil(() -> (rating[0] = started(RateTripActivity.class)) != null);
        RateTripActivity rate = Robolectric.buildActivity(RateTripActivity.class, rating[0]).setup().get();
        rate.onBackPressed();
        idleUntil(rate::isDestroyed);
        assertFalse(server.state.ratings.containsKey(paid));
        BookingFlowTest.book(main);
        app.model.EntityId id = standIn.lastOrder();
        app.session.Session session = ((app.session.SessionProvider) app().appModule.sessionProvider.get()).session;
        CustomerCancelOrderActivity cancel = cancelScreen(opened(CustomerTripActivity.class));
        RecyclerView reasons = cancel.findViewById(R.id.cancel_order_reasons_items_list);
        assertEquals("Cancel the trip", ((android.widget.TextView) cancel.findViewById(R.id.cancel_order_page_title)).getText().toString());
        // The server's reasons for a passenger whose driver is assigned, in words.
        assertEquals(cancel.getString(R.string.Texts_ReasonChangedMyMind), ((android.widget.TextView) reasons.getChildAt(0).findViewById(R.id.cancel_order_reason_item_text)).getText().toString());
        assertEquals(cancel.getString(R.string.Texts_ReasonDriverTooFar), ((android.widget.TextView) reasons.getChildAt(2).findViewById(R.id.cancel_order_reason_item_text)).getText().toString());
        click(reasons.getChildAt(0));
        idleUntil(() -> cancel.isFinishing());
        assertTrue(cancel.isFinishing());
        // The reason goes, with no comment: the passenger typed none.
        app.api.UpdateOrderStatusRequest cancelled = (app.api.UpdateOrderStatusRequest) server.received.stream().filter(m -> m instanceof app.api.UpdateOrderStatusRequest).reduce((first, last) -> last).get();
        assertEquals(app.api.CancellationReason.CHANGED_MY_MIND, cancelled.reason);
        assertNull(cancelled.comment);
        idleUntil(() -> session.cards.get(id).getStatus().name().startsWith("CANCELLED"));
        assertTrue(session.cards.get(id).getStatus().name().startsWith("CANCELLED"));
        // The paid order's rating, left, does not open again.
        assertNull(started(RateTripActivity.class));
        // The next order, booked from the main screen, opens its own trip.
        BookingFlowTest.book(main);
        app.model.EntityId next = standIn.lastOrder();
        assertNotEquals(id, next);
        assertNotNull(started(CustomerTripActivity.class));
        // Cancelled in turn by the dispatcher, its driver is free for the class's next orders.
        server.state.dispatcherCancelled(next);
    }

    /**
     * "Another reason" on the cancel screen asks for the reason in a text field: keeping the trip closes the dialog on the
     * screen; asked again, its confirm cancels the order at the server with the text.
     */
    @Test
    public void anotherReasonCancelsWithItsText() throws Exception {
        BookingFlowTest.book(BookingFlowTest.launchAtThePickup());
        app.model.EntityId id = standIn.lastOrder();
        CustomerCancelOrderActivity cancel = cancelScreen(opened(CustomerTripActivity.class));
        RecyclerView reasons = cancel.findViewById(R.id.cancel_order_reasons_items_list);
        android.view.View another = reasons.getChildAt(reasons.getChildCount() - 1);
        assertEquals(cancel.getString(R.string.Texts_ReasonOther), ((android.widget.TextView) another.findViewById(R.id.cancel_order_reason_item_text)).getText().toString());
        click(another);
        idleUntil(() -> org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().isShowing());
        android.app.AlertDialog kept = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(cancel.getString(R.string.Trip_CancelQuestionKeep), kept.getButton(android.content.DialogInterface.BUTTON_NEGATIVE).getText().toString());
        click(kept.getButton(android.content.DialogInterface.BUTTON_NEGATIVE));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(kept.isShowing() || cancel.isFinishing());
        click(another);
        idleUntil(() -> org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() != kept);
        android.app.AlertDialog dialog = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        type((android.widget.EditText) shadowOf(dialog).getView(), "Je prends le bus");
        click(dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        idleUntil(cancel::isFinishing);
        app.api.UpdateOrderStatusRequest cancelled = (app.api.UpdateOrderStatusRequest) server.received.stream().filter(m -> m instanceof app.api.UpdateOrderStatusRequest).reduce((first, last) -> last).get();
        assertEquals(id, cancelled.orderId);
        assertEquals(app.api.CancellationReason.CUSTOM_REASON, cancelled.reason);
        assertEquals("Je prends le bus", cancelled.comment);
    }

    /**
     * An order of a class no driver is free for (drivers-trips.tsv: none drives Business) opens the trip looking for a driver,
     * its search panel shown; its cancel offers 'No driver was assigned', which cancels it at the server.
     */
    @Test
    public void orderWithNoFreeDriverOpensTheTripSearchingAndCancels() throws Exception {
        CustomerOrderSummaryActivity summary = OrderOptionsTest.summary();
        RecyclerView classes = summary.findViewById(R.id.order_summary_services);
        idleUntil(() -> classes.getAdapter() != null && classes.getAdapter().getItemCount() == standIn.serviceClasses() && BookingFlowTest.cost(classes).length() > 0);
        click(classes.getChildAt(java.util.stream.IntStream.range(0, classes.getChildCount())
                .filter(i -> "Business".equals(((android.widget.TextView) classes.getChildAt(i).findViewById(R.id.service_item_name)).getText().toString())).findFirst().getAsInt()));
        click(summary.findViewById(R.id.order_summary_set_pickup));
        click(opened(CustomerConfirmOrderActivity.class).findViewById(R.id.confirm_order_details_button));
        CustomerTripActivity trip = opened(CustomerTripActivity.class);
        app.model.EntityId id = standIn.lastOrder();
        assertEquals("Looking for a driver", ((android.widget.TextView) trip.findViewById(R.id.order_creating_progress_status)).getText().toString());
        android.widget.TextView cancel = trip.findViewById(R.id.order_creating_progress_cancel_button);
        assertTrue(cancel.isShown());
        assertEquals("Cancel the trip", cancel.getText().toString());
        RecyclerView reasons = cancelScreen(trip, cancel).findViewById(R.id.cancel_order_reasons_items_list);
        click(reasons.getChildAt(java.util.stream.IntStream.range(0, reasons.getChildCount())
                .filter(i -> "No driver was assigned".equals(((android.widget.TextView) reasons.getChildAt(i).findViewById(R.id.cancel_order_reason_item_text)).getText().toString())).findFirst().getAsInt()));
        idleUntil(() -> server.received.stream().anyMatch(m -> m instanceof app.api.UpdateOrderStatusRequest && id.equals(((app.api.UpdateOrderStatusRequest) m).orderId)
                && ((app.api.UpdateOrderStatusRequest) m).reason == app.api.CancellationReason.NO_DRIVER_ASSIGNED));
        idleUntil(() -> standIn.read(state -> state.orders().get(0).orderStatus.name()).startsWith("CANCELLED"));
    }
}
