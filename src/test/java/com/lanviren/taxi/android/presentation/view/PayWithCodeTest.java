package com.lanviren.taxi.android.presentation.view;

import static com.lanviren.taxi.customer.view.CustomerMainActivityStartTest.click;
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
import com.lanviren.taxi.android.presentation.view.pix.PixDetailsActivity;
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
    public static final com.lanviren.taxi.customer.view.StandInServer standIn = new com.lanviren.taxi.customer.view.StandInServer();
    private static final server.LocalServer server = standIn.server;

    /**
     * A Pix top-up confirmed opens the code screen with the code the server made and the Pix
     * instructions; its button copies the code; once a payer outside the app pays the code, the
     * server's order update closes the screen, then the confirmation and the amount screen.
     */
    @Test
    public void aTopUpByCodeShowsTheServersCodeAndFollowsItsStatus() throws Exception {
        CustomerWalletActivity wallet = WalletScreensTest.openWallet();
        Activity[] topUp = byPix(standIn, wallet);
        PaymentWithCodeActivity screen = open(PaymentWithCodeActivity.class);
        String code = standIn.read(state -> state.payments.pixCodes.get(state.payments.topUps.keySet().stream().reduce((first, last) -> last).get()));
        TextView shown = screen.findViewById(R.id.payment_with_code_payment_code);
        idleUntil(() -> code.equals(shown.getText().toString()));
        assertEquals(code, shown.getText().toString());
        assertEquals(screen.getString(R.string.Texts_PaymentCodePixInstructions), ((TextView) screen.findViewById(R.id.payment_with_code_message)).getText().toString());
        click(screen.findViewById(R.id.payment_with_code_action_button));
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        idleUntil(() -> clipboard.getPrimaryClip() != null);
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Paid outside the app: the server tells the app; the code screen closes, the top-up ends and
        // the wallet shows its new balance.
        assertTrue(server.state.codePaid(code));
        idleUntil(() -> screen.isFinishing() && topUp[0].isFinishing() && topUp[1].isFinishing());
        assertTrue(screen.isFinishing() && topUp[0].isFinishing() && topUp[1].isFinishing());
        TextView balance = ((RecyclerView) wallet.findViewById(R.id.wallet_wallet_list)).getChildAt(0).findViewById(R.id.wallet_item_balance);
        idleUntil(() -> "155000 XOF".equals(balance.getText().toString()));
        assertEquals("155000 XOF", balance.getText().toString());
    }

    /**
     * The wallet's first row topped up by Pix (its details given) with 5000: the amount screen and the
     * confirmation, which tells how Pix pays, confirmed.
     */
    static Activity[] byPix(com.lanviren.taxi.customer.view.StandInServer standIn, CustomerWalletActivity wallet) throws InterruptedException {
        click(((RecyclerView) WalletScreensTest.topUpMethods(standIn, wallet, 0).findViewById(R.id.select_top_up_method_methods)).getChildAt(2));
        PixDetailsActivity pix = open(PixDetailsActivity.class);
        PaymentMethodsTest.pixKey(pix, "123.456.789-09");
        // The Pix details kept, the top-up goes on to the amount.
        TopUpActivity amount = open(TopUpActivity.class);
        View proceed = amount.findViewById(R.id.top_up_by_card_continue_button);
        ((com.lanviren.taxi.design.customviews.textfield.ContextTextField) amount.findViewById(R.id.top_up_by_card_custom_amount)).setText("5000");
        idleUntil(proceed::isEnabled);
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
