package com.lanviren.taxi.customer.view;

import static com.lanviren.taxi.customer.view.BookingFlowTest.started;
import static com.lanviren.taxi.customer.view.CustomerMainActivityStartTest.click;
import static com.lanviren.taxi.customer.view.CustomerMainActivityStartTest.type;
import static com.lanviren.taxi.customer.view.CustomerMainActivityStartTest.idleUntil;
import static com.lanviren.taxi.customer.view.OrderOptionsTest.payments;
import static com.lanviren.taxi.customer.view.OrderOptionsTest.summary;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sn.com.senexpat.dakar.passager.R;

/** The order summary's card payment with no card saved, against a stand-in server of its own (the card it saves stays there) with two card gateways. */
@RunWith(RobolectricTestRunner.class)
public class CardOrderTest {
    @ClassRule
    public static final StandInServer standIn = StandInServer.withData("passager.server.gateways", "stubs/server/gateways-two-cards.tsv");

    /**
     * A card picked with no card saved: the pickup set, the summary warns (its check for a card) and its confirm opens the card
     * form; the card added (one request for the gateways, one at each), the order goes on with no second tap, and it is placed with the
     * added card's gateway and the class.
     */
    @Test
    public void aCardPickedWithNoSavedCardIsAddedAndTheOrderPlacedWithIt() throws Exception {
        CustomerOrderSummaryActivity summary = summary();
        RecyclerView list = payments(standIn, summary);
        click(list.getChildAt(1));
        shadowOf(Looper.getMainLooper()).idle();
        click(((android.app.Activity) list.getContext()).findViewById(R.id.select_payment_done));
        shadowOf(Looper.getMainLooper()).idle();
        click(summary.findViewById(R.id.order_summary_set_pickup));
        shadowOf(Looper.getMainLooper()).idle();
        android.app.AlertDialog warning = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(summary.getString(R.string.Texts_OrderWarningMessage), shadowOf(warning).getMessage().toString());
        int sent = standIn.server.received.size();
        click(warning.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Activity form = started(com.lanviren.taxi.android.presentation.view.creditcards.AddCreditCardActivity.class);
        idleUntil(form.findViewById(R.id.add_card_number)::isShown);
        type((android.widget.EditText) form.findViewById(R.id.add_card_number), "5555 5555 5555 4444");
        idleUntil(() -> form.findViewById(R.id.add_card_add_button).isEnabled());
        click(form.findViewById(R.id.add_card_add_button));
        idleUntil(() -> standIn.accounts().stream().anyMatch(kept -> kept.displayName.equals("•••• 4444")));
        idleUntil(form::isFinishing);
        java.util.List<proto.Message2> adding = standIn.server.received.subList(sent, standIn.server.received.size());
        assertEquals(standIn.server.state.payments.gatewaysOf(app.api.PaymentType.CREDIT_CARD).size(), adding.stream().filter(m -> m instanceof app.api.ApiAddPaymentAccountRequest).count());
        assertEquals(1, adding.stream().filter(m -> m instanceof app.api.AddPaymentAccountInfoRequest).count());
        java.util.List<Object> added = adding.stream().filter(m -> m instanceof app.api.ApiAddPaymentAccountRequest).map(m -> ((app.api.ApiAddPaymentAccountRequest) m).paymentGatewayId).collect(java.util.stream.Collectors.toList());
        CustomerConfirmOrderActivity confirm = started(CustomerConfirmOrderActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        long confirmed = standIn.server.received.stream().filter(m -> m instanceof app.api.ConfirmOrderCustomerRequest).count();
        click(confirm.findViewById(R.id.confirm_order_details_button));
        idleUntil(() -> standIn.server.received.stream().filter(m -> m instanceof app.api.ConfirmOrderCustomerRequest).count() > confirmed);
        app.api.Order placed = standIn.server.state.orders().get(0);
        assertEquals(app.api.PaymentType.CREDIT_CARD, placed.orderDetails.paymentMethods.get(0).paymentMethodType);
        // The order goes through the gateway of the card added (one of its two), not all the quote's card gateways.
        assertEquals(1, placed.orderDetails.paymentGatewayIds.size());
        assertTrue(added.contains(placed.orderDetails.paymentGatewayIds.get(0)));
        assertEquals(app.api.VehicleClass.ECONOMY, placed.orderDetails.vehicleType);
    }
}
