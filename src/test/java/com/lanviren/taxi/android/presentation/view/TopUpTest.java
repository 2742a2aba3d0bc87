package com.lanviren.taxi.android.presentation.view;

import static com.lanviren.taxi.customer.view.CustomerMainActivityStartTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import com.lanviren.taxi.android.presentation.view.creditcards.AddCreditCardActivity;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import sn.com.senexpat.dakar.passager.R;

/** A wallet's top-up past the choice of its method, from the launcher, against the stand-in server (which holds no card yet). */
@RunWith(RobolectricTestRunner.class)
public class TopUpTest {
    @ClassRule
    public static final com.lanviren.taxi.customer.view.StandInServer standIn = new com.lanviren.taxi.customer.view.StandInServer();
    private static final server.LocalServer server = standIn.server;

    /**
     * A wallet topped up by card, from the launcher, with no card yet: the card form opens first;
     * the card added, the amount screen; the amount typed enables continue, which opens the
     * confirmation, whose start asks the server for the top-up: it keeps the order, processing, and
     * the confirmation shows the amount; its confirm pays it with the card, and the top-up ends.
     */
    @Test
    public void topUpByCardAsksTheAmountThenTheServerKeepsTheOrder() throws Exception {
        ((androidx.recyclerview.widget.RecyclerView) com.lanviren.taxi.customer.view.WalletScreensTest.topUpMethods(com.lanviren.taxi.customer.view.WalletScreensTest.openWallet(), 0)
                .findViewById(R.id.select_top_up_method_methods)).getChildAt(3).performClick();
        AddCreditCardActivity form = Robolectric.buildActivity(AddCreditCardActivity.class, next()).setup().get();
        ((EditText) form.findViewById(R.id.add_card_expiry)).setText("10/32");
        ((EditText) form.findViewById(R.id.add_card_number)).setText("4012 8888 8888 1881");
        idleUntil(() -> form.findViewById(R.id.add_card_add_button).isEnabled());
        form.findViewById(R.id.add_card_add_button).performClick();

        TopUpActivity amount = Robolectric.buildActivity(TopUpActivity.class, next()).setup().get();
        View proceed = amount.findViewById(R.id.top_up_by_card_continue_button);
        ((com.lanviren.taxi.design.customviews.textfield.ContextTextField) amount.findViewById(R.id.top_up_by_card_custom_amount)).setText("5000");
        idleUntil(proceed::isEnabled);
        proceed.performClick();
        TopUpConfirmationActivity confirmation = Robolectric.buildActivity(TopUpConfirmationActivity.class, next()).setup().get();
        idleUntil(() -> !server.state.payments.topUps.isEmpty());
        app.api.ApiPaymentOrder order = server.state.payments.topUps.values().iterator().next();
        assertEquals(app.api.PaymentStatus.PROCESSING, order.paymentOrderStatus);
        assertEquals(5000L, (long) order.money.amount);
        // The order made, the confirmation shows the amount.
        android.widget.TextView shown = confirmation.findViewById(R.id.wallet_top_up_by_card_confirmation_top_up_amount);
        idleUntil(() -> shown.getText().length() > 0);
        assertEquals("5000 XOF", shown.getText().toString());
        // Confirm pays the wallet's top-up with the card: the server keeps that payment too, for the same wallet.
        confirmation.findViewById(R.id.wallet_top_up_by_card_confirmation_confirm_button).performClick();
        idleUntil(() -> server.state.payments.topUps.size() == 2);
        assertEquals(java.util.Collections.singleton(order.referenceId), server.state.payments.topUps.values().stream().map(o -> o.referenceId).collect(java.util.stream.Collectors.toSet()));
        org.junit.Assert.assertNotEquals(order.paymentOrderId, order.referenceId);
        // The card's gateway pays nothing: the app shows the payment's error and stays open.
        android.widget.TextView hint = confirmation.findViewById(R.id.wallet_top_up_by_card_confirmation_you_get_hint);
        String error = confirmation.getString(R.string.Texts_PaymentErrorMessage);
        idleUntil(() -> error.equals(hint.getText().toString()));
        assertTrue(error.equals(hint.getText().toString()) && !confirmation.isFinishing());
    }

    /** The activity the app starts next, once it has. */
    static Intent next() throws InterruptedException {
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
