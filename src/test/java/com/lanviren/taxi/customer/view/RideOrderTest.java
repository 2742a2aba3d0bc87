package com.lanviren.taxi.customer.view;

import static com.lanviren.taxi.customer.view.CustomerMainActivityStartTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.api.Order;
import app.api.OrderStatus;
import app.auth.AuthState;
import app.registry.EndpointRegistry;
import com.lanviren.taxi.customer.application.PassengerApp;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.LocalServer;

/** The ride order against the stand-in server, through the app's own wiring: the order is made, and cancelled. */
@RunWith(RobolectricTestRunner.class)
public class RideOrderTest {
    @ClassRule
    public static final StandInServer standIn = new StandInServer();
    private static final server.LocalServer server = standIn.server;

    private static PassengerApp app() {
        return (PassengerApp) RuntimeEnvironment.getApplication();
    }

    /** Waits up to twenty seconds for the app's session to authenticate. */
    private static void awaitConnected() throws InterruptedException {
        app.session.ComponentHolder controllers = (app.session.ComponentHolder) app().controllers();
        idleUntil(() -> controllers.authSession.state == AuthState.Connected);
        assertEquals(AuthState.Connected, controllers.authSession.state);
    }

    /**
     * The order under id as the server lists it among its recent orders, once its status is no longer
     * from; waits up to twenty seconds.
     */
    private static Order awaitOrder(app.model.EntityId id, OrderStatus from) throws InterruptedException {
        app.api.RecentOrdersRequest recent = new app.api.RecentOrdersRequest();
        recent.fromId = -1L;
        recent.generation = 0L;
        Order[] found = new Order[1];
        idleUntil(() -> {
            app.api.PassengerRecentOrdersResponse page = (app.api.PassengerRecentOrdersResponse) await(
                    ((app.session.SessionProvider) app().appModule.sessionProvider.get()).api.execute(recent));
            for (Object each : page.orders) {
                if (((Order) each).orderId.equals(id) && ((Order) each).orderStatus != from) {
                    found[0] = (Order) each;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static Object await(Object single) {
        return io.reactivex.rxjava3.core.Single.wrap((io.reactivex.rxjava3.core.SingleSource<?>) single)
                .timeout(5, java.util.concurrent.TimeUnit.SECONDS).blockingGet();
    }

    /**
     * The order's creation, given the details that the passenger confirmed, makes the order through
     * the session's order requests (prepared, then confirmed): its stream's state turns OK, and the
     * server holds the order, its driver assigned, with the details' pickup time and notes.
     */
    @Test
    public void creationMakesTheOrder() throws Exception {
        awaitConnected();
        java.util.List<String> states = new java.util.concurrent.CopyOnWriteArrayList<>();
        app.order2.OrderCreation creation = new app.order2.OrderCreation((app.session.SessionProvider) app().appModule.sessionProvider.get(), states::add);
        app.api.OrderDetails details = new app.api.OrderDetails();
        long inAnHour = System.currentTimeMillis() + 3_600_000L;
        details.pickupTime = inAnHour;
        details.notes = "blue gate";

        creation.create(details);
        idleUntil(() -> states.contains("STATE_CREATE_ORDER_OK"));
        assertTrue(states.contains("STATE_CREATE_ORDER_OK"));
        Order held = awaitOrder(creation.stream.orderRef.orderId, null);
        assertEquals(OrderStatus.ASSIGNED, held.orderStatus);
        assertEquals(inAnHour, held.orderDetails.pickupTime);
        assertEquals("blue gate", held.orderDetails.notes);
    }

    /** A pickup time already past: the server refuses the order (NO_VALID_PREPARED_ORDER_DATA), and the creation's state turns FAILURE. */
    @Test
    public void creationOfAnOrderForAPastTimeFails() throws Exception {
        awaitConnected();
        java.util.List<String> states = new java.util.concurrent.CopyOnWriteArrayList<>();
        app.order2.OrderCreation creation = new app.order2.OrderCreation((app.session.SessionProvider) app().appModule.sessionProvider.get(), states::add);
        app.api.OrderDetails details = new app.api.OrderDetails();
        details.pickupTime = System.currentTimeMillis() - 3_600_000L;

        creation.create(details);
        idleUntil(() -> states.contains("STATE_CREATE_ORDER_FAILURE"));
        assertTrue(states.contains("STATE_CREATE_ORDER_FAILURE"));
    }
}
