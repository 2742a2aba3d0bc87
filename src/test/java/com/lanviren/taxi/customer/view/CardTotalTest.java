package com.lanviren.taxi.customer.view;

import static com.lanviren.taxi.customer.view.CustomerMainActivityStartTest.click;
import static com.lanviren.taxi.customer.view.CustomerMainActivityStartTest.type;
import static com.lanviren.taxi.customer.view.CustomerMainActivityStartTest.idleUntil;
import static com.lanviren.taxi.customer.view.PaymentListCardTest.row;
import static com.lanviren.taxi.customer.view.PaymentListCardTest.ticked;
import static com.lanviren.taxi.customer.view.TripFollowTest.app;
import static com.lanviren.taxi.customer.view.TripFollowTest.opened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import sn.com.senexpat.dakar.passager.R;

/** An order's total paid by a saved card, against a stand-in server of its own with two card gateways and a card saved at each. */
@RunWith(RobolectricTestRunner.class)
public class CardTotalTest {
    @ClassRule
    public static final StandInServer standIn = StandInServer.withData("passager.server.gateways", "stubs/server/gateways-two-cards.tsv",
            "passager.server.accounts", "stubs/server/accounts-two-cards.tsv");
    private static final server.LocalServer server = standIn.server;

    /**
     * An order booked from the main screen by the row of the summary's payment list that shows payment (a card's ticked, then
     * done), its trip driven by the server to its end at the price: its total.
     */
    private static CustomerTripTotalActivity total(CustomerMainActivity main, String payment, long price) throws Exception {
        CustomerOrderSummaryActivity summary = OrderOptionsTest.summary(main);
        RecyclerView cards = PaymentListCardTest.payments(standIn, summary);
        android.app.Activity payments = (android.app.Activity) cards.getContext();
        idleUntil(() -> row(cards, "* 1111") != null && row(cards, "* 4444") != null);
        click(row(cards, payment));
        idleUntil(() -> payments.isFinishing() || row(cards, payment).findViewById(R.id.card_tick_selected).getVisibility() == android.view.View.VISIBLE);
        if (!payments.isFinishing()) {
            click(payments.findViewById(R.id.select_payment_done));
        }
        idleUntil(payments::isFinishing);
        click(summary.findViewById(R.id.order_summary_set_pickup));
        click(opened(CustomerConfirmOrderActivity.class).findViewById(R.id.confirm_order_details_button));
        opened(CustomerTripActivity.class);
        app.model.EntityId id = standIn.lastOrder();
        server.state.driverArrived(id);
        server.state.tripStarted(id);
        server.state.tripFinished(id, price);
        return opened(CustomerTripTotalActivity.class);
    }

    /**
     * The total of an order booked with the second saved card opens on that card: its payment type opens the order's methods
     * (the passenger's saved cards, the total's alone ticked); the card picked there is the total's, and pay by card charges it at the server,
     * where it waits on the card gateway's page; paid there, the order is paid and the total closes. The next order, booked
     * with the second card, opens its total on it, and a cash order after it as Cash.
     */
    @Test
    public void totalsChangePaymentPicksTheCardItIsPaidBy() throws Exception {
        CustomerMainActivity main = BookingFlowTest.launchAtThePickup();
        CustomerTripTotalActivity total = total(main, "* 4444", 4500L);
        app.model.EntityId id = standIn.lastOrder();
        app.session.Session session = ((app.session.SessionProvider) app().appModule.sessionProvider.get()).session;
        assertEquals(android.view.View.VISIBLE, total.findViewById(R.id.trip_total_custom_payments_container).getVisibility());
        // Booked by the second card (picked in the summary's list), the total opens on that card: its label, and pay by card shown.
        android.widget.TextView type = total.findViewById(R.id.trip_total_payment_type_name);
        android.widget.TextView label = total.findViewById(R.id.trip_total_payment_type_label);
        assertEquals(total.getString(R.string.Texts_TripCardLabel), type.getText().toString());
        assertEquals("* 4444", label.getText().toString());
        assertTrue(total.findViewById(R.id.trip_total_pay_by_card_button).isShown());
        click(total.findViewById(R.id.select_payment_type));
        CustomerSelectPaymentActivity methods = opened(CustomerSelectPaymentActivity.class);
        RecyclerView list = methods.findViewById(R.id.select_payment_payments);
        idleUntil(() -> row(list, "* 1111") != null && row(list, "* 4444") != null && ticked(list, "* 4444"));
        assertFalse(ticked(list, "* 1111"));
        click(row(list, "* 1111"));
        idleUntil(methods::isFinishing);
        assertEquals(total.getString(R.string.Texts_TripCardLabel), type.getText().toString());
        assertEquals("* 1111", label.getText().toString());
        // Pay by card: the server charges the card, whose payment waits on the gateway's page.
        click(total.findViewById(R.id.trip_total_pay_by_card_button));
        idleUntil(() -> session.cards.get(id).getPaymentType() == app.api.PaymentType.CREDIT_CARD);
        assertEquals(app.api.PaymentType.CREDIT_CARD, session.cards.get(id).getPaymentType());
        assertEquals(app.api.PaymentStatus.PROCESSING_3DS, session.cards.get(id).currentPayment().paymentStatus);
        // The payer outside finds the page in the order's payment log at the server, and pays there.
        assertTrue(server.state.pagePaid(server.state.paymentPage(id)));
        idleUntil(total::isFinishing);
        assertTrue(total.isFinishing());
        opened(com.lanviren.taxi.android.presentation.view.RateTripActivity.class).onBackPressed();
        // The next order, booked with the second card, opens its total on it, not on the card picked on this one's.
        CustomerTripTotalActivity next = total(main, "* 4444", 3100L);
        assertEquals("* 4444", ((android.widget.TextView) next.findViewById(R.id.trip_total_payment_type_label)).getText().toString());
        server.state.cashReceived(standIn.lastOrder());
        idleUntil(next::isFinishing);
        opened(com.lanviren.taxi.android.presentation.view.RateTripActivity.class).onBackPressed();
        // A cash order after them opens as Cash, with no pay by card.
        CustomerTripTotalActivity cash = total(main, "Cash", 2700L);
        assertEquals("Cash", ((android.widget.TextView) cash.findViewById(R.id.trip_total_payment_type_name)).getText().toString());
        assertFalse(cash.findViewById(R.id.trip_total_pay_by_card_button).isShown());
    }
}
