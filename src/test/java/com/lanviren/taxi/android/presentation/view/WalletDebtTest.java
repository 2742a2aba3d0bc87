package com.lanviren.taxi.android.presentation.view;

import static com.lanviren.taxi.customer.view.CustomerMainActivityStartTest.click;
import static com.lanviren.taxi.customer.view.CustomerMainActivityStartTest.idleUntil;
import static com.lanviren.taxi.customer.view.CustomerMainActivityStartTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import sn.com.senexpat.dakar.passager.R;

/** The main screen's wallet chip of a wallet in debt, against a stand-in server of its own: one wallet, in debt, and no payment account kept. */
@RunWith(RobolectricTestRunner.class)
public class WalletDebtTest {
    @ClassRule
    public static final com.lanviren.taxi.customer.view.StandInServer standIn = com.lanviren.taxi.customer.view.StandInServer.withData("passager.server.wallets", "stubs/server/wallets-debt.tsv");
    private static final server.LocalServer server = standIn.server;

    /**
     * A wallet in debt at the server: the main screen's chip shows the debt; its tap shows its merchant's ways: the coupon, picked,
     * opens the coupon screen; back, the tap shows the ways again, and tops the wallet up by Pix: the Pix key is asked (none kept),
     * then the amount and the confirmation; the payer pays the code, the chip shows the new balance, and its tap opens the wallet
     * (its onboarding first, as on a first opening).
     */
    @Test
    public void theChipOfAWalletInDebtPaysTheDebt() throws Exception {
        com.lanviren.taxi.customer.view.CustomerMainActivity main = com.lanviren.taxi.customer.view.CustomerMainActivityStartTest.launch();
        android.widget.TextView chip = main.findViewById(R.id.main_wallet);
        idleUntil(() -> chip.getText().toString().equals("-5000 XOF"));
        click(chip);
        pick(R.string.Texts_TopUpByCoupon);
        PayWithCodeTest.open(com.lanviren.taxi.customer.view.CustomerTopUpByCouponActivity.class).onBackPressed();
        click(chip);
        pick(R.string.Texts_TopUpByPix);
        PaymentMethodsTest.pixKey(PayWithCodeTest.open(com.lanviren.taxi.android.presentation.view.pix.PixDetailsActivity.class), "123.456.789-09");
        TopUpActivity amount = PayWithCodeTest.open(TopUpActivity.class);
        View proceed = amount.findViewById(R.id.top_up_by_card_continue_button);
        type(amount.findViewById(R.id.top_up_by_card_custom_amount).findViewById(R.id.text_field_edit_text), "7000");
        idleUntil(proceed::isEnabled);
        click(proceed);
        click(PayWithCodeTest.open(TopUpConfirmationActivity.class).findViewById(R.id.wallet_top_up_by_card_confirmation_confirm_button));
        PayWithCodeTest.open(com.lanviren.taxi.android.presentation.view.pix.PaymentWithCodeActivity.class);
        app.api.ApiPaymentOrder order = standIn.read(state -> state.payments.topUps.values().stream().reduce((first, last) -> last).get());
        assertEquals(server.state.firstWalletId(), order.referenceId);
        assertTrue(server.state.codePaid(standIn.read(state -> state.payments.pixCodes.get(order.paymentOrderId))));
        idleUntil(() -> chip.getText().toString().equals("2000 XOF"));
        click(chip);
        assertEquals(com.lanviren.taxi.customer.view.CustomerWalletActivity.class.getName(), com.lanviren.taxi.customer.view.WalletScreensTest.passOnboarding(main).getComponent().getClassName());
    }

    /** The top-up's list of ways, shown: the row that reads the way's name is tapped. */
    private static void pick(int way) throws InterruptedException {
        androidx.recyclerview.widget.RecyclerView rows = PayWithCodeTest.open(SelectTopUpMethodActivity.class).findViewById(R.id.select_top_up_method_methods);
        idleUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 1);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 1000);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (rows.getContext().getString(way).equals(((android.widget.TextView) rows.getChildAt(i)).getText().toString())) {
                click(rows.getChildAt(i));
            }
        }
    }
}
