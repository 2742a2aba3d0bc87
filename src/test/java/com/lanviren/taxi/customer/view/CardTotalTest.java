package com.lanviren.taxi.customer.view;

import static com.lanviren.taxi.customer.view.CustomerMainActivityStartTest.click;
import static com.lanviren.taxi.customer.view.CustomerMainActivityStartTest.type;
import static com.lanviren.taxi.customer.view.CustomerMainActivityStartTest.idleUntil;
import static com.lanviren.taxi.customer.view.TripFollowTest.app;
import static com.lanviren.taxi.customer.view.TripFollowTest.opened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import sn.com.senexpat.dakar.passager.R;

/** An order's total paid by the card that the passenger saves, against a stand-in server of its own (the card it saves stays there). */
@RunWith(RobolectricTestRunner.class)
public class CardTotalTest {
    @ClassRule
    public static final StandInServer standIn = new StandInServer();
    private static final server.LocalServer server = standIn.server;

    /**
     * The total of an order booked by card opens on the card: its payment type opens the order's methods (the passenger's
     * saved card); the card picked is the total's, and pay by card charges it at the server,
     * where it waits on the card gateway's page; paid there, the order is paid and the total closes.
     */
    @Test
    public void totalsChangePaymentPicksTheCardItIsPaidBy() throws Exception {
        CustomerMainActivity main = BookingFlowTest.launchAtThePickup();
        click(main.findViewById(R.id.main_info_card));
        com.lanviren.taxi.android.presentation.view.creditcards.AddCreditCardActivity form = opened(com.lanviren.taxi.android.presentation.view.creditcards.AddCreditCardActivity.class);
        type((android.widget.EditText) form.findViewById(R.id.add_card_number), "4111 1111 1111 1111");
        idleUntil(() -> form.findViewById(R.id.add_card_add_button).isEnabled());
        click(form.findViewById(R.id.add_card_add_button));
        idleUntil(form::isFinishing);
        BookingFlowTest.book(main);
        app.model.EntityId id = standIn.lastOrder();
        app.session.Session session = ((app.session.SessionProvider) app().appModule.sessionProvider.get()).session;
        opened(CustomerTripActivity.class);
        server.state.driverArrived(id);
        server.state.tripStarted(id);
        server.state.tripFinished(id, 4500L);
        CustomerTripTotalActivity total = opened(CustomerTripTotalActivity.class);
        assertEquals(android.view.View.VISIBLE, total.findViewById(R.id.trip_total_custom_payments_container).getVisibility());
        // Booked by card (the saved card is the summary's), the total opens on the card: its label, and pay by card shown.
        android.widget.TextView type = total.findViewById(R.id.trip_total_payment_type_name);
        assertEquals(total.getString(R.string.Texts_TripCardLabel), type.getText().toString());
        assertEquals("* 1111", ((android.widget.TextView) total.findViewById(R.id.trip_total_payment_type_label)).getText().toString());
        assertTrue(total.findViewById(R.id.trip_total_pay_by_card_button).isShown());
        click(total.findViewById(R.id.select_payment_type));
        CustomerSelectPaymentActivity methods = opened(CustomerSelectPaymentActivity.class);
        RecyclerView list = methods.findViewById(R.id.select_payment_payments);
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(1, list.getAdapter().getItemCount());
        click(list.getChildAt(0));
        idleUntil(methods::isFinishing);
        assertTrue(methods.isFinishing());
        assertEquals(total.getString(R.string.Texts_TripCardLabel), type.getText().toString());
        // Pay by card: the server charges the card, whose payment waits on the gateway's page.
        click(total.findViewById(R.id.trip_total_pay_by_card_button));
        idleUntil(() -> session.cards.get(id).getPaymentType() == app.api.PaymentType.CREDIT_CARD);
        assertEquals(app.api.PaymentType.CREDIT_CARD, session.cards.get(id).getPaymentType());
        assertEquals(app.api.PaymentStatus.PROCESSING_3DS, session.cards.get(id).currentPayment().paymentStatus);
        // The payer outside finds the page in the order's payment log at the server, and pays there.
        assertTrue(server.state.pagePaid(server.state.paymentPage(id)));
        idleUntil(total::isFinishing);
        assertTrue(total.isFinishing());
    }
}
