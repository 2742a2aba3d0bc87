package com.lanviren.taxi.customer.view;

import static com.lanviren.taxi.customer.view.CustomerMainActivityStartTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.api.AuthenticateRequest;
import app.auth.AuthState;
import app.registry.EndpointRegistry;
import com.lanviren.taxi.customer.application.PassengerApp;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.LocalServer;

/** The app's start connects to the server that the setting names, and the requests of its screens go through. */
@RunWith(RobolectricTestRunner.class)
public class ServerConnectionTest {
    @ClassRule
    public static final StandInServer standIn = new StandInServer();
    private static final server.LocalServer server = standIn.server;

    private static PassengerApp app() {
        return (PassengerApp) RuntimeEnvironment.getApplication();
    }

    /** Waits up to twenty seconds for the app's session to authenticate. */
    private static void awaitConnected() throws InterruptedException {
        idleUntil(() -> app().serviceProvider != null);
        app.session.ComponentHolder controllers = (app.session.ComponentHolder) app().controllers();
        idleUntil(() -> controllers.authSession.state == AuthState.Connected);
        assertEquals(AuthState.Connected, controllers.authSession.state);
    }

    @Test
    public void appStartConnectsAndAuthenticates() throws Exception {
        awaitConnected();
        app.session.ComponentHolder controllers = (app.session.ComponentHolder) app().controllers();
        assertEquals(1, authentications(controllers.authSession.installationId));
        assertTrue(controllers.connectionClient.started);
    }

    /** When the server drops the connection, the app dials again after its backoff, authenticates anew, and its requests go out again. */
    @Test
    public void droppedConnectionIsDialledAgain() throws Exception {
        awaitConnected();
        app.session.ComponentHolder controllers = (app.session.ComponentHolder) app().controllers();
        String token = controllers.authSession.installationId;
        long authentications = authentications(token);

        server.dropClients();
        idleUntil(() -> controllers.authSession.state != AuthState.Connected);
        assertEquals(AuthState.NoConnection, controllers.authSession.state);
        app.model.EntityId id = new app.model.EntityId(3L, 3L);
        Object confirmed = requests().execute(confirmRequest(id));
        awaitConnected();
        assertEquals(authentications + 1, authentications(token));
        // The server answers it: a confirm of an order it never prepared is refused.
        assertEquals(app.api.OrderErrorCode2.NO_VALID_PREPARED_ORDER_DATA, ((app.api.ConfirmOrderCustomerResponse) await(confirmed)).error);
    }

    /**
     * Switching profile sends the session's close on the connection: the server forgets the
     * session and drops it, and the app dials and authenticates anew.
     */
    @Test
    public void switchingProfileClosesTheSessionOnTheServer() throws Exception {
        awaitConnected();
        app.session.ComponentHolder controllers = (app.session.ComponentHolder) app().controllers();
        String token = controllers.authSession.installationId;
        long authentications = authentications(token);

        io.reactivex.rxjava3.core.Completable.wrap(((app.navigation.ActivityScreenNavigator) controllers.screenNavigator).switchProfile())
                .blockingAwait(5, java.util.concurrent.TimeUnit.SECONDS);
        idleUntil(() -> authentications(token) != authentications);
        assertTrue(server.received.stream().anyMatch(m -> m instanceof app.api.LogoutInvocation && ((app.api.LogoutInvocation) m).logoutType == app.api.CloseAction.CLOSE_SESSION));
        assertEquals(authentications + 1, authentications(token));
        awaitConnected();
        assertTrue(server.state.sessions.contains(token));
    }

    /** A suspended client does not dial when its connection drops; resumed, it dials again at once. */
    @Test
    public void suspendedClientDialsOnlyOnceResumed() throws Exception {
        awaitConnected();
        app.session.ComponentHolder controllers = (app.session.ComponentHolder) app().controllers();
        String token = controllers.authSession.installationId;
        long authentications = authentications(token);

        controllers.connectionClient.setSuspended(true);
        server.dropClients();
        Thread.sleep(2500);
        assertEquals(AuthState.NoConnection, controllers.authSession.state);
        assertEquals(authentications, authentications(token));
        controllers.connectionClient.setSuspended(false);
        awaitConnected();
        assertEquals(authentications + 1, authentications(token));
    }

    /** The map's region lookup at a point gets the region the server's data file bounds it in; a point outside every region is out of area. */
    @Test
    public void regionLookupGetsTheRegionAtThePoint() throws Exception {
        awaitConnected();
        app.dispatch13.DispatchWrapper lookup = new app.dispatch13.DispatchWrapper(requests(), 0);

        app.api.RegionInfoResponse thies = (app.api.RegionInfoResponse) await(lookup.fetchByKey(new app.model.GeoLocation(14.79, -16.93, null)));
        assertFalse(thies.outOfArea);
        assertEquals(app.api.OptionMode.REQUIRED, thies.info.destinationAddressMode);
        assertEquals(app.model.MeasurementUnit.METRIC, thies.info.measurement);
        assertEquals("XOF", thies.info.currencyCode);
        assertTrue(((app.api.RegionInfoResponse) await(lookup.fetchByKey(new app.model.GeoLocation(48.85, 2.35, null)))).outOfArea);
    }

    /** The order flow asks how long a taxi needs to reach a point: the server reckons it from its nearest place. */
    @Test
    public void etaRequestGetsTheTimeFromTheNearestTaxi() throws Exception {
        awaitConnected();
        app.api.EtaRequest request = new app.api.EtaRequest();
        request.latitude = 14.67304;
        request.longitude = -17.43089;
        app.orders.OrderClient orders = ((app.session.SessionProvider) app().appModule.sessionProvider.get()).orders;

        app.api.ClientEtaMessage eta = (app.api.ClientEtaMessage) io.reactivex.rxjava3.core.Maybe.wrap(orders.requestEta(request))
                .timeout(5, java.util.concurrent.TimeUnit.SECONDS).blockingGet();
        assertEquals(0L, eta.arriveDistance);
        request.latitude = 14.75556 + 0.009;
        request.longitude = -17.47222;
        eta = (app.api.ClientEtaMessage) io.reactivex.rxjava3.core.Maybe.wrap(orders.requestEta(request))
                .timeout(5, java.util.concurrent.TimeUnit.SECONDS).blockingGet();
        assertEquals(1001L, eta.arriveDistance, 2);
        assertEquals(120000L, eta.arriveTime, 500);
    }

    /** How often the server was asked to authenticate with token. */
    private static long authentications(String token) {
        return server.received.stream().filter(m -> m instanceof AuthenticateRequest && token.equals(((AuthenticateRequest) m).token)).count();
    }

    /** The app's requests, as the graph gives them to the screens. */
    private static bus.ServerApi requests() {
        return ((app.session.SessionProvider) app().appModule.sessionProvider.get()).api;
    }

    /** The confirmation of an order under id. */
    private static app.api.ConfirmOrderCustomerRequest confirmRequest(app.model.EntityId id) {
        app.api.ConfirmOrderCustomerRequest confirm = new app.api.ConfirmOrderCustomerRequest();
        confirm.confirmationId = new app.model.EntityId(1L, 1L);
        confirm.orderId = id;
        confirm.secondaryCustomerOrderDetails = new app.api.SecondaryCustomerOrderDetails();
        return confirm;
    }

    private static Object await(Object single) {
        return io.reactivex.rxjava3.core.Single.wrap((io.reactivex.rxjava3.core.SingleSource<?>) single)
                .timeout(5, java.util.concurrent.TimeUnit.SECONDS).blockingGet();
    }

    /** The pickup search finds the server's places by the text typed, and a found place's details give its address. */
    @Test
    public void placeSearchFindsPlacesAndTheirAddress() throws Exception {
        awaitConnected();
        places.PlaceSearch search = new places.PlaceSearch(requests());

        java.util.List<?> hints = (java.util.List<?>) await(search.searchPlaces(0, "gare"));
        assertEquals(1, hints.size());
        places.PlaceHint hint = (places.PlaceHint) hints.get(0);
        assertEquals("Gare de Dakar", hint.displayName);
        app.model.Address2 address = (app.model.Address2) await(search.getPlaceDetails(hint.placeId));
        assertEquals("Gare de Dakar, Dakar", address.formattedAddress);
        assertEquals(14.67304, address.point.latitude, 1e-9);
    }
}
