package com.lanviren.taxi.customer.view;

import app.registry.EndpointRegistry;
import java.io.IOException;
import org.junit.rules.ExternalResource;
import server.LocalServer;

/** The stand-in server of a test class (its class rule): the app is pointed at it for the class's tests, and it closes after them. */
public final class StandInServer extends ExternalResource {
    public final LocalServer server;

    public StandInServer() {
        try {
            server = new LocalServer();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** An order that the server holds for the app's session, confirmed there for a pickup at the point (named) and time: its id. */
    public app.model.EntityId heldOrder(long pickupTime, double latitude, double longitude) throws InterruptedException {
        return heldOrder(pickupTime, latitude, longitude, null);
    }

    /** Such an order of a tariff type (its first fare's, with the payment types it takes; none for null): its id. */
    public app.model.EntityId heldOrder(long pickupTime, double latitude, double longitude, app.api.LocationUpdateMode tariffType) throws InterruptedException {
        app.session.ComponentHolder controllers = (app.session.ComponentHolder) ((com.lanviren.taxi.customer.application.PassengerApp) org.robolectric.RuntimeEnvironment.getApplication()).controllers();
        CustomerMainActivityStartTest.idleUntil(() -> controllers.authSession.state == app.auth.AuthState.Connected);
        app.api.ConfirmOrderCustomerRequest confirm = new app.api.ConfirmOrderCustomerRequest();
        confirm.orderId = new app.model.EntityId(java.util.UUID.randomUUID().getMostSignificantBits(), 1L);
        app.api.PrepareOrderCustomerRequest prepare = new app.api.PrepareOrderCustomerRequest();
        prepare.orderId = confirm.orderId;
        prepare.primaryCustomerOrderDetails = new app.api.PrimaryCustomerOrderDetails();
        prepare.primaryCustomerOrderDetails.pickupTime = pickupTime;
        app.model.Waypoint pickup = new app.model.Waypoint(app.api.PointType.LOCATION);
        pickup.location = new app.model.GeoLocation(latitude, longitude, null);
        pickup.displayName = "Place de l'Indépendance";
        prepare.primaryCustomerOrderDetails.waypoints = new java.util.ArrayList<>(java.util.Collections.singletonList(pickup));
        if (tariffType != null) {
            confirm.secondaryCustomerOrderDetails = new app.api.SecondaryCustomerOrderDetails();
            confirm.secondaryCustomerOrderDetails.tariffType = tariffType;
        }
        confirm.confirmationId = ((app.api.PrepareOrderCustomerResponse) server.state.answer(prepare, controllers.authSession.installationId)).confirmationId;
        server.state.answer(confirm, controllers.authSession.installationId);
        return confirm.orderId;
    }

    @Override
    protected void before() {
        System.setProperty(EndpointRegistry.SERVER_URL, server.url());
    }

    @Override
    protected void after() {
        System.clearProperty(EndpointRegistry.SERVER_URL);
        try {
            server.close();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
