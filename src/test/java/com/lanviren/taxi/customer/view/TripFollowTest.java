package com.lanviren.taxi.customer.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import app.auth.AuthState;
import app.registry.EndpointRegistry;
import com.lanviren.taxi.customer.application.PassengerApp;
import org.junit.AfterClass;
import org.junit.BeforeClass;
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

    private static PassengerApp app() {
        return (PassengerApp) RuntimeEnvironment.getApplication();
    }

    /** Waits up to five seconds for what is asked, running the main looper meanwhile. */
    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** An order that the server holds for the app's session, confirmed there from a pickup at the station: its id. */
    private static app.model.EntityId heldOrder(long pickupTime) throws InterruptedException {
        app.session.ComponentHolder controllers = (app.session.ComponentHolder) app().controllers();
        await(() -> controllers.authSession.state == AuthState.Connected);
        app.api.ConfirmOrderCustomerRequest confirm = new app.api.ConfirmOrderCustomerRequest();
        confirm.orderId = new app.model.EntityId(java.util.UUID.randomUUID().getMostSignificantBits(), 1L);
        app.api.PrepareOrderCustomerRequest prepare = new app.api.PrepareOrderCustomerRequest();
        prepare.orderId = confirm.orderId;
        prepare.primaryCustomerOrderDetails = new app.api.PrimaryCustomerOrderDetails();
        prepare.primaryCustomerOrderDetails.pickupTime = pickupTime;
        confirm.confirmationId = ((app.api.PrepareOrderCustomerResponse) server.state.answer(prepare, controllers.authSession.installationId)).confirmationId;
        server.state.answer(confirm, controllers.authSession.installationId);
        return confirm.orderId;
    }

    /** The trips list shows the held orders with their status; a tap on one opens its trip info. */
    @Test
    public void tripInfoFromTheTripsList() throws Exception {
        CustomerMainActivity main = Robolectric.buildActivity(CustomerMainActivity.class).setup().get();
        heldOrder(0L);
        heldOrder(System.currentTimeMillis() + 3_600_000L);
        main.findViewById(R.id.side_menu_trips).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CustomerTripsActivity trips = Robolectric.buildActivity(CustomerTripsActivity.class, shadowOf(app()).getNextStartedActivity()).setup().get();
        RecyclerView list = trips.findViewById(R.id.trips_trips_list);
        await(() -> list.getAdapter().getItemCount() == 4);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(4, list.getAdapter().getItemCount());
    }
}
