package com.lanviren.taxi.android.presentation.view;

import static com.lanviren.taxi.customer.view.CustomerMainActivityStartTest.click;
import static com.lanviren.taxi.customer.view.CustomerMainActivityStartTest.type;
import static com.lanviren.taxi.customer.view.CustomerMainActivityStartTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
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

/**
 * A wallet's top-up past the choice of its method, from the launcher, against the stand-in server (which holds no card yet,
 * and two wallets: the one topped up is the row that shows its merchant, Dakar Taxi).
 */
@RunWith(RobolectricTestRunner.class)
public class TopUpTest {
    @ClassRule
    public static final com.lanviren.taxi.customer.view.StandInServer standIn = com.lanviren.taxi.customer.view.StandInServer.withData("passager.server.accounts", "stubs/server/accounts-pix.tsv",
            "passager.server.wallets", "stubs/server/wallets-two-wallets.tsv");
    private static final server.LocalServer server = standIn.server;

    /**
     * A wallet topped up by card, from the launcher, with no card yet: the card form opens first;
     * the card added, the amount screen; the amount typed enables continue, which opens the
     * confirmation with the amount; its confirm makes the top-up at the server, once, for the
     * wallet with the card's account, waiting on the card gateway's page, which the app loads; the
     * payer pays there, and the page's return closes the screens and the wallet shows its new balance.
     */
    @Test
    public void topUpByCardIsPaidOnTheGatewaysPage() throws Exception {
        com.lanviren.taxi.customer.view.CustomerWalletActivity wallet = com.lanviren.taxi.customer.view.WalletScreensTest.openWallet();
        String paid = grown(balance(wallet), 5000);
        CardTopUp topUp = byCard(standIn, wallet, row(wallet));
        app.api.ApiPaymentOrder order = topUp.order;
        assertEquals(5000L, (long) order.money.amount);
        assertEquals(app.api.PaymentStatus.PROCESSING_3DS, order.paymentOrderStatus);
        assertEquals(app.api.PaymentType.CREDIT_CARD, standIn.read(state -> state.payments.accounts.get(order.paymentAccountId).paymentType));
        // The wallet topped up is the row's: Dakar Taxi's.
        assertEquals(app.model.EntityId.fromString("5b0e7c10-0000-4000-8000-000000000002"), order.referenceId);

        paidOnThePage(wallet, topUp.page, topUp.confirmation, paid);
    }

    /**
     * The payer pays on the page the app loaded; the page's script tells the app it is done: the page and the
     * confirmation close and the wallet's row shows the balance paid.
     */
    static void paidOnThePage(com.lanviren.taxi.customer.view.CustomerWalletActivity wallet, Card3DSecureActivity page, TopUpConfirmationActivity confirmation, String paid) throws InterruptedException {
        android.webkit.WebView web = page.findViewById(R.id.card_3d_secure_webview);
        idleUntil(() -> shadowOf(web).getLastLoadedUrl() != null);
        assertTrue(server.state.pagePaid(shadowOf(web).getLastLoadedUrl()));
        ((app.view.binding.Card3DSecureBridge) shadowOf(web).getJavascriptInterface("Android")).on3dsRequestCompleted();
        idleUntil(() -> page.isFinishing() && confirmation.isFinishing());
        assertTrue(page.isFinishing() && confirmation.isFinishing());
        idleUntil(() -> paid.equals(balance(wallet)));
        assertEquals(paid, balance(wallet));
    }

    /** The balance the wallet's row shows. */
    static String balance(com.lanviren.taxi.customer.view.CustomerWalletActivity wallet) {
        return ((android.widget.TextView) ((androidx.recyclerview.widget.RecyclerView) wallet.findViewById(R.id.wallet_wallet_list)).getChildAt(row(wallet)).findViewById(R.id.wallet_item_balance)).getText().toString();
    }

    /** The wallets list's row of the wallet topped up, once the list shows it: the row that shows its merchant, Dakar Taxi, laid out. */
    static int row(com.lanviren.taxi.customer.view.CustomerWalletActivity wallet) {
        androidx.recyclerview.widget.RecyclerView list = wallet.findViewById(R.id.wallet_wallet_list);
        int[] found = {-1};
        try {
            idleUntil(() -> {
                list.measure(0, 0);
                list.layout(0, 0, 1000, 1000);
                for (found[0] = list.getChildCount() - 1; found[0] >= 0; found[0]--) {
                    android.widget.TextView merchant = list.getChildAt(found[0]).findViewById(R.id.wallet_item_merchant);
                    if (merchant != null && merchant.getText().toString().equals("Dakar Taxi")) {
                        return true;
                    }
                }
                return false;
            });
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        return found[0];
    }

    /** A balance shown, grown by the amount. */
    static String grown(String balance, long amount) {
        return (Long.parseLong(balance.split(" ")[0]) + amount) + " XOF";
    }

    /** A card top-up confirmed: its confirmation, the card gateway's page that the app loaded, and the one order the server made. */
    public static final class CardTopUp {
        public final TopUpConfirmationActivity confirmation;
        public final Card3DSecureActivity page;
        public final app.api.ApiPaymentOrder order;

        CardTopUp(TopUpConfirmationActivity confirmation, Card3DSecureActivity page, app.api.ApiPaymentOrder order) {
            this.confirmation = confirmation;
            this.page = page;
            this.order = order;
        }
    }

    /** A wallets list row's top-up by card (row -1: the new-wallet row) of 5000, a card added first, up to the card gateway's page. */
    public static CardTopUp byCard(com.lanviren.taxi.customer.view.StandInServer standIn, com.lanviren.taxi.customer.view.CustomerWalletActivity wallet, int row) throws Exception {
        click(((androidx.recyclerview.widget.RecyclerView) com.lanviren.taxi.customer.view.WalletScreensTest.topUpMethods(standIn, wallet, row)
                .findViewById(R.id.select_top_up_method_methods)).getChildAt(3));
        AddCreditCardActivity form = PayWithCodeTest.open(AddCreditCardActivity.class);
        type((EditText) form.findViewById(R.id.add_card_number), "4012 8888 8888 1881");
        idleUntil(() -> form.findViewById(R.id.add_card_add_button).isEnabled());
        click(form.findViewById(R.id.add_card_add_button));

        TopUpActivity amount = PayWithCodeTest.open(TopUpActivity.class);
        View proceed = amount.findViewById(R.id.top_up_by_card_continue_button);
        type(amount.findViewById(R.id.top_up_by_card_custom_amount).findViewById(R.id.text_field_edit_text), "5000");
        idleUntil(proceed::isEnabled);
        // The amount screen names its method and shows the card paid with.
        assertEquals(amount.getString(R.string.Texts_TopUpByCard) + " * 1881", ((android.widget.TextView) amount.findViewById(R.id.top_up_by_card_title)).getText() + " " + ((android.widget.TextView) amount.findViewById(R.id.top_up_by_card_card_number)).getText());
        assertEquals("XOF", ((android.widget.TextView) amount.findViewById(R.id.text_field_hint)).getText().toString());
        click(proceed);
        TopUpConfirmationActivity confirmation = PayWithCodeTest.open(TopUpConfirmationActivity.class);
        android.widget.TextView shown = confirmation.findViewById(R.id.wallet_top_up_by_card_confirmation_top_up_amount);
        idleUntil(() -> shown.getText().length() > 0);
        assertEquals("5000 XOF", shown.getText().toString());
        assertEquals(confirmation.getString(R.string.Texts_TopUpHint), ((android.widget.TextView) confirmation.findViewById(R.id.wallet_top_up_by_card_confirmation_you_get_hint)).getText().toString());
        assertEquals(confirmation.getString(R.string.Texts_TopUpTitle), ((android.widget.TextView) confirmation.findViewById(R.id.wallet_top_up_title)).getText().toString());
        java.util.Set<app.model.EntityId> before = standIn.read(state -> new java.util.HashSet<>(state.payments.topUps.keySet()));
        click(confirmation.findViewById(R.id.wallet_top_up_by_card_confirmation_confirm_button));

        Card3DSecureActivity page = PayWithCodeTest.open(Card3DSecureActivity.class);
        android.webkit.WebView web = page.findViewById(R.id.card_3d_secure_webview);
        idleUntil(() -> shadowOf(web).getLastLoadedUrl() != null);
        java.util.List<app.api.ApiPaymentOrder> made = standIn.read(state -> state.payments.topUps.values().stream().filter(o -> !before.contains(o.paymentOrderId)).collect(java.util.stream.Collectors.toList()));
        assertEquals(1, made.size());
        return new CardTopUp(confirmation, page, made.get(0));
    }

    /**
     * A wallet topped up by MTN, from the launcher: the top-up waits for the payer on the phone; the app shows the
     * instruction screen with its title and the server's instruction. Back there closes it and, once destroyed, ends the
     * top-up unpaid: the confirmation shows the payment's error words and Confirm is on again. Confirmed again, the new
     * instructions open; the payer confirms on the phone (the order they are for), and the screens close and the wallet
     * shows its new balance.
     */
    @Test
    public void topUpByMtnIsPaidOnThePhone() throws Exception {
        com.lanviren.taxi.customer.view.CustomerWalletActivity wallet = com.lanviren.taxi.customer.view.WalletScreensTest.openWallet();
        String paid = grown(balance(wallet), 2000);
        TopUpConfirmationActivity confirmation = byMobileMoney(wallet, 4, "77 765 43 21");
        com.lanviren.taxi.android.presentation.view.flocash.FlocashPaymentActivity left = PayWithCodeTest.open(com.lanviren.taxi.android.presentation.view.flocash.FlocashPaymentActivity.class);
        android.widget.TextView shown = left.findViewById(R.id.flocash_payment_content);
        idleUntil(() -> shown.getText().length() > 0);
        assertEquals("Confirm the payment of 2000 on the phone +221 77 765 43 21.", shown.getText().toString());
        assertEquals(left.getString(R.string.Texts_PaymentInstructionTitle), ((android.widget.TextView) left.findViewById(R.id.flocash_payment_title)).getText().toString());
        left.onBackPressed();
        View confirm = confirmation.findViewById(R.id.wallet_top_up_by_card_confirmation_confirm_button);
        idleUntil(() -> left.isDestroyed() && confirm.isEnabled());
        assertEquals("The payment could not be made. Please choose another way to pay.",
                ((android.widget.TextView) confirmation.findViewById(R.id.wallet_top_up_by_card_confirmation_you_get_hint)).getText().toString());
        click(confirm);
        com.lanviren.taxi.android.presentation.view.flocash.FlocashPaymentActivity instructions = PayWithCodeTest.open(com.lanviren.taxi.android.presentation.view.flocash.FlocashPaymentActivity.class);

        assertTrue(server.state.phonePaid("+221 77 765 43 21"));
        idleUntil(() -> instructions.isFinishing() && confirmation.isFinishing());
        assertTrue(instructions.isFinishing() && confirmation.isFinishing());
        idleUntil(() -> paid.equals(balance(wallet)));
        assertEquals(paid, balance(wallet));
    }

    /** A wallet topped up by Orange Money, from the launcher: the top-up waits on the gateway's page, which the app loads; the payer pays there. */
    @Test
    public void topUpByOrangeMoneyIsPaidOnItsPage() throws Exception {
        com.lanviren.taxi.customer.view.CustomerWalletActivity wallet = com.lanviren.taxi.customer.view.WalletScreensTest.openWallet();
        String paid = grown(balance(wallet), 2000);
        TopUpConfirmationActivity confirmation = byMobileMoney(wallet, 1, "76 555 12 34");
        paidOnThePage(wallet, PayWithCodeTest.open(Card3DSecureActivity.class), confirmation, paid);
    }

    /**
     * A Pix top-up's code runs out (the code screen's 15 minutes pass, and the server's): it pays no more; its button
     * offers a new code, which the server makes for the order and keeps; the button then copies the new code;
     * the new one pays it and the screen closes.
     */
    @Test
    public void aPixCodeRunOutIsMadeAnew() throws Exception {
        com.lanviren.taxi.customer.view.CustomerWalletActivity wallet = com.lanviren.taxi.customer.view.WalletScreensTest.openWallet();
        PayWithCodeTest.byPix(standIn, wallet, row(wallet));
        // The time the code screen counts is the test's.
        io.reactivex.rxjava3.schedulers.TestScheduler clock = new io.reactivex.rxjava3.schedulers.TestScheduler();
        io.reactivex.rxjava3.plugins.RxJavaPlugins.setComputationSchedulerHandler(real -> clock);
        com.lanviren.taxi.android.presentation.view.pix.PaymentWithCodeActivity screen;
        try {
            screen = PayWithCodeTest.open(com.lanviren.taxi.android.presentation.view.pix.PaymentWithCodeActivity.class);
        } finally {
            io.reactivex.rxjava3.plugins.RxJavaPlugins.setComputationSchedulerHandler(null);
        }
        View button = screen.findViewById(R.id.payment_with_code_action_button);
        android.widget.TextView action = screen.findViewById(R.id.payment_with_code_action_button_text);
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        click(button);
        idleUntil(() -> clipboard.getPrimaryClip() != null);
        String first = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        clock.advanceTimeBy(15, java.util.concurrent.TimeUnit.MINUTES);
        idleUntil(() -> screen.getString(R.string.Texts_PaymentCodeRegenerate).equals(action.getText().toString()));
        standIn.read(state -> state.payments.clock = java.time.Clock.offset(state.payments.clock, java.time.Duration.ofMinutes(16)));
        assertFalse(server.state.codePaid(first));

        click(button);
        idleUntil(() -> button.isEnabled() && screen.getString(R.string.Texts_PaymentCodeCopy).equals(action.getText().toString()));
        click(button);
        idleUntil(() -> !first.equals(clipboard.getPrimaryClip().getItemAt(0).getText().toString()));
        String code = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(server.state.codePaid(code));
        idleUntil(screen::isFinishing);
        assertTrue(screen.isFinishing());
    }

    /**
     * The wallet's row topped up by the mobile money of that method (the holder's details given, with the
     * phone) with 2000: its confirmation, which tells how mobile money pays, confirmed.
     */
    static TopUpConfirmationActivity byMobileMoney(com.lanviren.taxi.customer.view.CustomerWalletActivity wallet, int method, String phone) throws Exception {
        click(((androidx.recyclerview.widget.RecyclerView) com.lanviren.taxi.customer.view.WalletScreensTest.topUpMethods(standIn, wallet, row(wallet))
                .findViewById(R.id.select_top_up_method_methods)).getChildAt(method));
        com.lanviren.taxi.android.presentation.view.flocash.PaymentAccountDetailsActivity form = PayWithCodeTest.open(com.lanviren.taxi.android.presentation.view.flocash.PaymentAccountDetailsActivity.class);
        type((EditText) form.findViewById(R.id.edit_phone_number), phone);
        type(((com.lanviren.taxi.design.customviews.TextField) form.findViewById(R.id.payment_account_details_name)).getEditText(), "Awa");
        type(((com.lanviren.taxi.design.customviews.TextField) form.findViewById(R.id.payment_account_details_surname)).getEditText(), "Ndiaye");
        type(((com.lanviren.taxi.design.customviews.TextField) form.findViewById(R.id.payment_account_details_email)).getEditText(), "awa@example.sn");
        click(form.findViewById(R.id.payment_account_details_continue));
        TopUpActivity amount = PayWithCodeTest.open(TopUpActivity.class);
        View proceed = amount.findViewById(R.id.top_up_by_card_continue_button);
        type(amount.findViewById(R.id.top_up_by_card_custom_amount).findViewById(R.id.text_field_edit_text), "2000");
        idleUntil(proceed::isEnabled);
        assertEquals("+221 " + phone, ((android.widget.TextView) amount.findViewById(R.id.top_up_by_card_card_number)).getText().toString());
        click(proceed);
        TopUpConfirmationActivity confirmation = PayWithCodeTest.open(TopUpConfirmationActivity.class);
        click(confirmation.findViewById(R.id.wallet_top_up_by_card_confirmation_confirm_button));
        return confirmation;
    }

    /** The activity the app starts next, once it has. */
    static Intent next() throws InterruptedException {
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
