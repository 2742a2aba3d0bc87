package com.lanviren.taxi.customer.view;

import static com.lanviren.taxi.customer.view.CustomerMainActivityStartTest.click;
import static com.lanviren.taxi.customer.view.CustomerMainActivityStartTest.type;
import static com.lanviren.taxi.customer.view.CustomerMainActivityStartTest.clickSideMenu;
import static com.lanviren.taxi.customer.view.CustomerMainActivityStartTest.idleUntil;
import static com.lanviren.taxi.customer.view.CustomerMainActivityStartTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.model.EntityId;
import app.session.Session;
import com.lanviren.taxi.android.presentation.view.ChatActivity;
import com.lanviren.taxi.customer.application.PassengerApp;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import sn.com.senexpat.dakar.passager.R;

/** An order's trip info, opened from the trips list (each test's session holds one order, booked from the launcher). */
@RunWith(RobolectricTestRunner.class)
public class TripInfoTest {
    @ClassRule
    public static final StandInServer standIn = new StandInServer();

    private static Session session() {
        return ((app.session.SessionProvider) ((PassengerApp) RuntimeEnvironment.getApplication()).appModule.sessionProvider.get()).session;
    }

    /** The activity of that class, once the app has started it. */
    private static <T extends Activity> T opened(Class<T> activity) throws InterruptedException {
        Intent[] found = new Intent[1];
        idleUntil(() -> (found[0] = started(activity)) != null);
        T shown = Robolectric.buildActivity(activity, found[0]).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return shown;
    }

    /** The trips list's row of the session's one order, tapped: its trip info. */
    private static CustomerTripInfoActivity infoFromTheTripsList(CustomerMainActivity main) throws InterruptedException {
        clickSideMenu(main, R.id.side_menu_trips);
        RecyclerView list = opened(CustomerTripsActivity.class).findViewById(R.id.trips_trips_list);
        idleUntil(() -> list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        click(list.getChildAt(1));
        return opened(CustomerTripInfoActivity.class);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(android.view.View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * From the trips list, a running order's trip info shows its status, pickup, estimated cost, driver and car as
     * the server holds them; its cancel opens the cancel screen with the server's
     * reasons, and a reason picked there cancels it: the trip info shows it cancelled.
     */
    @Test
    public void runningOrdersInfoShowsItAndCancels() throws Exception {
        CustomerMainActivity main = BookingFlowTest.launchAtThePickup();
        BookingFlowTest.book(main);
        EntityId id = standIn.lastOrder();
        idleUntil(() -> session().cards.containsKey(id) && session().cards.get(id).driver != null);
        CustomerTripInfoActivity info = infoFromTheTripsList(main);
        assertEquals("Trip info", text(info, R.id.trip_info_title));
        assertEquals(info.getString(R.string.Texts_StatusDriverAssigned), text(info, R.id.trip_info_order_status));
        // Its driver and car, as the server assigned them.
        app.api.Driver driver = standIn.server.state.driverOf(id).driver;
        assertEquals(driver.overriddenFullName, text(info, R.id.trip_info_driver_name));
        assertEquals(driver.car.model, text(info, R.id.trip_info_driver_car_model));
        assertEquals(driver.car.numberPlate, text(info, R.id.trip_info_driver_car_number));
        // Its cost: the server's estimate of its fare over its route.
        assertEquals("1492 XOF", text(info, R.id.trip_info_cost));
        RecyclerView route = info.findViewById(R.id.trip_info_waypoints_list);
        route.measure(0, 0);
        route.layout(0, 0, 1000, 2000);
        assertEquals("Place de l'Independance", ((TextView) route.getChildAt(0).findViewById(R.id.trip_info_waypoint_address_first_line)).getText().toString());
        assertEquals(info.getString(R.string.Trip_CancelTrip), text(info, R.id.trip_info_delete_button));
        click(info.findViewById(R.id.trip_info_delete_button));
        CustomerCancelOrderActivity cancel = opened(CustomerCancelOrderActivity.class);
        RecyclerView reasons = cancel.findViewById(R.id.cancel_order_reasons_items_list);
        idleUntil(() -> reasons.getAdapter() != null && reasons.getAdapter().getItemCount() > 0);
        reasons.measure(0, 0);
        reasons.layout(0, 0, 1000, 2000);
        click(reasons.getChildAt(0));
        idleUntil(cancel::isFinishing);
        // Cancelled: the trip info shows its new status.
        idleUntil(() -> info.getString(R.string.Texts_StatusCancelled).equals(text(info, R.id.trip_info_order_status)));
        assertEquals(info.getString(R.string.Texts_StatusCancelled), text(info, R.id.trip_info_order_status));
    }

    /**
     * A finished order can no longer be cancelled: once paid, its trip info shows the server's final price (its cost section closes on its expander), its bill (paid
     * status, distance, duration), driver and company, and offers to message the driver, whose message reaches the server and whose answers and the passenger's are listed in the order written (the chat's toolbar back closes it), and to delete it; the delete, confirmed in its dialog, takes it off the server's recent orders: it comes back archived.
     */
    @Test
    public void finishedOrdersInfoShowsItsPriceAndIsDeletedOnceConfirmed() throws Exception {
        CustomerMainActivity main = BookingFlowTest.launchAtThePickup();
        BookingFlowTest.book(main);
        EntityId id = standIn.lastOrder();
        idleUntil(() -> session().cards.containsKey(id) && session().cards.get(id).driver != null);
        app.api.Driver driver = standIn.server.state.driverOf(id).driver;
        standIn.server.state.driverArrived(id);
        standIn.server.state.tripStarted(id);
        // The ride lasts a moment (its duration on the server's clock, under a minute), not the same millisecond.
        Thread.sleep(5);
        standIn.server.state.tripFinished(id, 4500L);
        standIn.server.state.cashReceived(id);
        idleUntil(() -> session().cards.get(id).status() == app.api.OrderStatus.FINISHED_PAID);
        CustomerTripInfoActivity info = infoFromTheTripsList(main);
        assertEquals("4500 XOF", text(info, R.id.trip_info_cost));
        // Its cost's breakdown lists the bill's lines: the trip's base fare and its total.
        RecyclerView bill = info.findViewById(R.id.trip_info_cost_info_list);
        bill.measure(0, 0);
        bill.layout(0, 0, 1000, 2000);
        assertEquals(2, bill.getChildCount());
        assertEquals(info.getString(R.string.Texts_FareBase), text(bill.getChildAt(0), R.id.trip_info_cost_info_title));
        assertEquals("4500 XOF", text(bill.getChildAt(0), R.id.trip_info_cost_info_value));
        assertEquals(info.getString(R.string.Texts_TotalTitle), text(bill.getChildAt(1), R.id.trip_info_cost_info_title));
        click(info.findViewById(R.id.trip_info_cost_expander));
        assertEquals(android.view.View.GONE, info.findViewById(R.id.trip_info_cost_content).getVisibility());
        // Its bill: paid in cash, the trip's length along its route and its duration; its company, its fare's and its driver's.
        assertEquals(info.getString(R.string.Texts_PaidWith, "4500 XOF", info.getString(R.string.Texts_TripCashLabel)), text(info, R.id.trip_info_payment_status));
        assertEquals("1.2 km", text(info, R.id.trip_info_distance));
        assertEquals("1 " + info.getString(R.string.Texts_MinutesSuffix), text(info, R.id.trip_info_duration));
        assertEquals(driver.overriddenFullName, text(info, R.id.trip_info_driver_name));
        assertEquals("Taxi Dakar Aeroport", text(info, R.id.trip_info_company_name));
        // Its company's orders have a chat: message the driver opens it (a thing left in the car, say), and a message typed and sent reaches the server.
        click(info.findViewById(R.id.trip_info_driver_message));
        ChatActivity chat = opened(ChatActivity.class);
        type((TextView) chat.findViewById(R.id.chat_message_input), "J'ai oublie mon sac dans la voiture");
        click(chat.findViewById(R.id.chat_send_button));
        idleUntil(() -> standIn.server.state.chat(id).contains("J'ai oublie mon sac dans la voiture"));
        RecyclerView messages = chat.findViewById(R.id.chat_messages);
        messages.measure(0, 0);
        messages.layout(0, 0, 1000, 2000);
        assertEquals("J'ai oublie mon sac dans la voiture", ((TextView) messages.getChildAt(0)).getText().toString());
        // The driver's two answers, written back to back a moment after the passenger's message (their times, on two clocks, in
        // milliseconds), are listed in the open chat in the order written.
        Thread.sleep(5);
        standIn.server.state.driverWrote(id, "Je l'ai, je vous le ramene");
        standIn.server.state.driverWrote(id, "J'arrive dans dix minutes");
        idleUntil(() -> messages.getAdapter().getItemCount() == 3);
        messages.measure(0, 0);
        messages.layout(0, 0, 1000, 2000);
        String[] written = { "J'ai oublie mon sac dans la voiture", "Je l'ai, je vous le ramene", "J'arrive dans dix minutes" };
        for (int i = 0; i < written.length; i++) {
            assertEquals(written[i], ((TextView) messages.getChildAt(i)).getText().toString());
        }
        // Its toolbar's back closes the chat.
        click(chat.findViewById(R.id.chat_title));
        idleUntil(chat::isFinishing);
        assertEquals(info.getString(R.string.Texts_DeleteOrder), text(info, R.id.trip_info_delete_button));
        click(info.findViewById(R.id.trip_info_delete_button));
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        android.app.AlertDialog confirmation = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(info.getString(R.string.Texts_DeleteOrderQuestion), shadowOf(confirmation).getMessage().toString());
        click(confirmation.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        idleUntil(() -> session().cards.get(id).isArchived());
        assertTrue(session().cards.get(id).isArchived());
    }
}
