package com.lanviren.taxi.customer.view;

import static com.lanviren.taxi.customer.view.BookingFlowTest.started;
import static com.lanviren.taxi.customer.view.CustomerMainActivityStartTest.click;
import static com.lanviren.taxi.customer.view.CustomerMainActivityStartTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sn.com.senexpat.dakar.passager.R;

/**
 * The order summary's payment list, against a stand-in server of its own with two card gateways and a card saved at each, and
 * one kept as expired (a card added stays there, at both): the card picked there is the order's card.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentListCardTest {
    @ClassRule
    public static final StandInServer standIn = StandInServer.withData("passager.server.gateways", "stubs/server/gateways-two-cards.tsv",
            "passager.server.accounts", "stubs/server/accounts-expired-card.tsv");
    private static final server.LocalServer server = standIn.server;

    /** The summary's payment list, opened once the summary shows the prices of the server's classes. */
    static RecyclerView payments(StandInServer standIn, CustomerOrderSummaryActivity summary) throws InterruptedException {
        RecyclerView classes = summary.findViewById(R.id.order_summary_services);
        idleUntil(() -> classes.getAdapter() != null && classes.getAdapter().getItemCount() == standIn.serviceClasses() && BookingFlowTest.cost(classes).length() > 0);
        click(summary.findViewById(R.id.order_summary_payment_type_button));
        shadowOf(Looper.getMainLooper()).idle();
        return started(CustomerSelectPaymentActivity.class).findViewById(R.id.select_payment_payments);
    }

    /** The payment list's row that shows text (its card's or its method's), laid out; null while none does. */
    static android.view.View row(RecyclerView list, String text) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text.equals(((TextView) list.getChildAt(i).findViewById(R.id.card_number)).getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    static boolean ticked(RecyclerView list, String text) {
        return row(list, text).findViewById(R.id.card_tick_selected).getVisibility() == android.view.View.VISIBLE;
    }

    /** Done on the payment list, then set pickup and confirm on the summary: the gateways of the confirm that the server receives. */
    private static java.util.List<app.model.EntityId> confirmedGateways(RecyclerView list, CustomerOrderSummaryActivity summary) throws InterruptedException {
        click(((Activity) list.getContext()).findViewById(R.id.select_payment_done));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((Activity) list.getContext()).isFinishing());
        click(summary.findViewById(R.id.order_summary_set_pickup));
        shadowOf(Looper.getMainLooper()).idle();
        long sent = server.received.stream().filter(m -> m instanceof app.api.ConfirmOrderCustomerRequest).count();
        click(started(CustomerConfirmOrderActivity.class).findViewById(R.id.confirm_order_details_button));
        idleUntil(() -> server.received.stream().filter(m -> m instanceof app.api.ConfirmOrderCustomerRequest).count() > sent);
        app.api.ConfirmOrderCustomerRequest confirmed = (app.api.ConfirmOrderCustomerRequest) server.received.stream().filter(m -> m instanceof app.api.ConfirmOrderCustomerRequest).reduce((first, last) -> last).get();
        assertEquals(app.api.PaymentType.CREDIT_CARD, confirmed.secondaryCustomerOrderDetails.paymentMethod.paymentMethodType);
        return confirmed.secondaryCustomerOrderDetails.paymentGatewayIds;
    }

    /** The gateways of the card the server keeps that shows text (an account at each). */
    private static java.util.Set<app.model.EntityId> gatewaysOf(String text) {
        return standIn.accounts().stream().filter(kept -> kept.displayName.equals(text)).map(kept -> kept.paymentGatewayId).collect(java.util.stream.Collectors.toSet());
    }

    /** The order's card the saved Mastercard (at "Card 2"), a Visa added from the summary's payment list (kept at both gateways) is ticked there, the saved cards not, and the confirm carries its gateways. */
    @Test
    public void aCardAddedFromThePaymentListIsTheOrdersCard() throws Exception {
        CustomerOrderSummaryActivity summary = OrderOptionsTest.summary();
        RecyclerView list = payments(standIn, summary);
        idleUntil(() -> row(list, "* 4444") != null);
        click(row(list, "* 4444"));
        idleUntil(() -> ticked(list, "* 4444"));
        click(((Activity) list.getContext()).findViewById(R.id.select_payment_add_card));
        shadowOf(Looper.getMainLooper()).idle();
        Activity form = started(com.lanviren.taxi.android.presentation.view.creditcards.AddCreditCardActivity.class);
        CustomerMainActivityStartTest.type(form.findViewById(R.id.add_card_number), "4242 4242 4242 4242");
        idleUntil(() -> form.findViewById(R.id.add_card_add_button).isEnabled());
        click(form.findViewById(R.id.add_card_add_button));
        idleUntil(() -> form.isFinishing() && row(list, "* 4242") != null && ticked(list, "* 4242"));
        assertFalse(ticked(list, "* 1111") || ticked(list, "* 4444"));
        assertEquals(2, gatewaysOf("•••• 4242").size());
        assertEquals(gatewaysOf("•••• 4242"), new java.util.HashSet<>(confirmedGateways(list, summary)));
    }

    /** With a card saved at each card gateway, neither row washed as inactive, the one tapped in the summary's payment list is ticked there, and the confirm carries its gateway. */
    @Test
    public void aSavedCardTappedInThePaymentListIsTheOrdersCard() throws Exception {
        CustomerOrderSummaryActivity summary = OrderOptionsTest.summary();
        RecyclerView list = payments(standIn, summary);
        idleUntil(() -> row(list, "* 1111") != null && row(list, "* 4444") != null);
        // The card kept as expired is not listed.
        org.junit.Assert.assertNull(row(list, "* 1881"));
        click(row(list, "* 1111"));
        idleUntil(() -> ticked(list, "* 1111") && !ticked(list, "* 4444"));
        // Both cards can pay: neither row is washed as inactive.
        assertFalse(row(list, "* 1111").findViewById(R.id.card_non_active_foreground).isShown() || row(list, "* 4444").findViewById(R.id.card_non_active_foreground).isShown());
        assertEquals(gatewaysOf("•••• 1111"), new java.util.HashSet<>(confirmedGateways(list, summary)));
    }
}
