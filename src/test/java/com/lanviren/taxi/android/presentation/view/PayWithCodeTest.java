package com.lanviren.taxi.android.presentation.view;

import static com.lanviren.taxi.customer.view.CustomerMainActivityStartTest.click;
import static com.lanviren.taxi.customer.view.CustomerMainActivityStartTest.type;
import static com.lanviren.taxi.customer.view.CustomerMainActivityStartTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.lanviren.taxi.android.presentation.view.pix.PaymentWithCodeActivity;
import com.lanviren.taxi.customer.view.CustomerMainActivityStartTest;
import com.lanviren.taxi.customer.view.CustomerWalletActivity;
import com.lanviren.taxi.customer.view.WalletScreensTest;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import sn.com.senexpat.dakar.passager.R;

/** A wallet's top-up paid with a code (Pix), from the launcher, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class PayWithCodeTest {
    @ClassRule
    public static final com.lanviren.taxi.customer.view.StandInServer standIn = com.lanviren.taxi.customer.view.StandInServer.withData("passager.server.accounts", "stubs/server/accounts-pix.tsv");
    private static final server.LocalServer server = standIn.server;

    /**
     * With the Pix account that the server keeps from an earlier session, a new wallet's Pix top-up goes past the Pix
     * details to the amount; confirmed (Confirm off while it is sent), it opens the code screen with the Pix instructions (the code's text
     * hidden, as for Pix); its button copies the code the server made; once a payer outside the app pays the code, the
     * server's order update closes the screen, then the confirmation and the amount screen; the wallet made
     * for the merchant picked is listed with the amount.
     */
    @Test
    public void aTopUpByCodeShowsTheServersCodeAndFollowsItsStatus() throws Exception {
        CustomerWalletActivity wallet = WalletScreensTest.openWallet();
        int wallets = standIn.read(state -> state.wallets.size());
        int orders = standIn.read(state -> state.payments.topUps.size());
        Activity[] topUp = byPix(standIn, wallet, -1);
        // While the top-up is sent, Confirm takes no second tap: one wallet and one order are made.
        org.junit.Assert.assertFalse(topUp[1].findViewById(R.id.wallet_top_up_by_card_confirmation_confirm_button).isEnabled());
        PaymentWithCodeActivity screen = open(PaymentWithCodeActivity.class);
        assertEquals(wallets + 1, (int) standIn.read(state -> state.wallets.size()));
        assertEquals(orders + 1, (int) standIn.read(state -> state.payments.topUps.size()));
        String code = standIn.read(state -> state.payments.pixCodes.get(state.payments.topUps.keySet().stream().reduce((first, last) -> last).get()));
        TextView message = screen.findViewById(R.id.payment_with_code_message);
        idleUntil(() -> screen.getString(R.string.Texts_PaymentCodePixInstructions).equals(message.getText().toString()));
        click(screen.findViewById(R.id.payment_with_code_action_button));
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        idleUntil(() -> clipboard.getPrimaryClip() != null);
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Paid outside the app: the server tells the app; the code screen closes, the top-up ends and
        // the new wallet, the merchant's, shows its balance.
        assertTrue(server.state.codePaid(code));
        idleUntil(() -> screen.isFinishing() && topUp[0].isFinishing() && topUp[1].isFinishing());
        assertTrue(screen.isFinishing() && topUp[0].isFinishing() && topUp[1].isFinishing());
        RecyclerView list = wallet.findViewById(R.id.wallet_wallet_list);
        idleUntil(() -> WalletScreensTest.balances(list).contains("5000 XOF"));
        assertTrue(WalletScreensTest.balances(list).contains("150000 XOF"));
        View made = list.getChildAt(WalletScreensTest.balances(list).indexOf("5000 XOF"));
        assertEquals("Dakar Taxi", ((TextView) made.findViewById(R.id.wallet_item_merchant)).getText().toString());
    }

    /**
     * Back on the code screen: it closes and, once destroyed, ends the top-up unpaid (the app hands on the
     * screen's payment, none while unpaid): the confirmation shows the payment's error words and Confirm is on again.
     */
    @Test
    public void backOnTheCodeLetsTheTopUpBeConfirmedAgain() throws Exception {
        Activity[] topUp = byPix(standIn, WalletScreensTest.openWallet(), -1);
        PaymentWithCodeActivity screen = open(PaymentWithCodeActivity.class);
        screen.onBackPressed();
        View confirm = topUp[1].findViewById(R.id.wallet_top_up_by_card_confirmation_confirm_button);
        idleUntil(() -> screen.isDestroyed() && confirm.isEnabled());
        assertEquals("The payment could not be made. Please choose another way to pay.",
                ((TextView) topUp[1].findViewById(R.id.wallet_top_up_by_card_confirmation_you_get_hint)).getText().toString());
    }

    /**
     * A wallets list row (-1: the new-wallet row) topped up by Pix (the server keeps the passenger's Pix account) with 5000:
     * the amount screen, straight away, and the confirmation, confirmed.
     */
    static Activity[] byPix(com.lanviren.taxi.customer.view.StandInServer standIn, CustomerWalletActivity wallet, int row) throws InterruptedException {
        click(((RecyclerView) WalletScreensTest.topUpMethods(standIn, wallet, row).findViewById(R.id.select_top_up_method_methods)).getChildAt(2));
        Intent next = TopUpTest.next();
        assertEquals(TopUpActivity.class.getName(), next.getComponent().getClassName());
        TopUpActivity amount = Robolectric.buildActivity(TopUpActivity.class, next).setup().get();
        View proceed = amount.findViewById(R.id.top_up_by_card_continue_button);
        type(amount.findViewById(R.id.top_up_by_card_custom_amount).findViewById(R.id.text_field_edit_text), "5000");
        idleUntil(proceed::isEnabled);
        assertEquals("123.456.789-09", ((TextView) amount.findViewById(R.id.top_up_by_card_card_number)).getText().toString());
        click(proceed);
        TopUpConfirmationActivity confirmation = open(TopUpConfirmationActivity.class);
        assertEquals(confirmation.getString(R.string.Texts_TopUpHint), ((TextView) confirmation.findViewById(R.id.wallet_top_up_by_card_confirmation_you_get_hint)).getText().toString());
        click(confirmation.findViewById(R.id.wallet_top_up_by_card_confirmation_confirm_button));
        return new Activity[] {amount, confirmation};
    }

    /** The screen of that class that the app starts next (waited for; screens of other classes passed over). */
    static <A extends Activity> A open(Class<A> screen) throws InterruptedException {
        Intent[] started = new Intent[1];
        idleUntil(() -> (started[0] = CustomerMainActivityStartTest.started(screen)) != null);
        assertNotNull(screen.getSimpleName() + " not started", started[0]);
        return Robolectric.buildActivity(screen, started[0]).setup().get();
    }
}
