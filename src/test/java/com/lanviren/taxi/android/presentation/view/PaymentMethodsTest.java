package com.lanviren.taxi.android.presentation.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static com.lanviren.taxi.customer.view.CustomerMainActivityStartTest.click;
import static com.lanviren.taxi.customer.view.CustomerMainActivityStartTest.swipeLeft;
import static com.lanviren.taxi.customer.view.CustomerMainActivityStartTest.type;
import static com.lanviren.taxi.customer.view.CustomerMainActivityStartTest.clickSideMenu;
import static com.lanviren.taxi.customer.view.CustomerMainActivityStartTest.idleUntil;
import static com.lanviren.taxi.customer.view.WalletScreensTest.topUpMethods;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.api.ApiPaymentAccount;
import app.api.ApiPixAccount;
import app.api.PixDocumentType;
import app.registry.EndpointRegistry;
import com.lanviren.taxi.android.presentation.view.creditcards.AddCreditCardActivity;
import com.lanviren.taxi.android.presentation.view.flocash.PaymentAccountDetailsActivity;
import com.lanviren.taxi.android.presentation.view.pix.PixDetailsActivity;
import com.lanviren.taxi.customer.view.CustomerMainActivityStartTest;
import com.lanviren.taxi.customer.view.CustomerWalletActivity;
import com.lanviren.taxi.customer.view.WalletScreensTest;
import com.lanviren.taxi.design.customviews.TextField;
import com.lanviren.taxi.design.customviews.textfield.ContextTextField;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import server.LocalServer;
import sn.com.senexpat.dakar.passager.R;

/** The payment methods, from the launcher, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class PaymentMethodsTest {
    @ClassRule
    public static final com.lanviren.taxi.customer.view.StandInServer standIn = new com.lanviren.taxi.customer.view.StandInServer();
    private static final server.LocalServer server = standIn.server;

    /** A wallet row's top-up, from the launcher, opens the choice of its merchant's top-up methods, each by its name; its cancel closes it. */
    @Test
    public void topUpFromTheWalletOpensTheTopUpMethods() throws Exception {
        SelectTopUpMethodActivity methods = topUpMethods(standIn, WalletScreensTest.openWallet(), 0);
        RecyclerView list = layOut(methods.findViewById(R.id.select_top_up_method_methods));
        java.util.List<String> names = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        assertEquals(java.util.List.of("Coupon", "Orange Money", "Pix", "Card", "MTN Mobile Money"), names);
        assertEquals(methods.getString(R.string.General_Button_Cancel), ((TextView) methods.findViewById(R.id.select_top_up_method_cancel)).getText().toString());
        click(methods.findViewById(R.id.select_top_up_method_cancel));
        assertTrue(methods.isFinishing());
    }

    /**
     * A new wallet topped up by mobile money, from the launcher: the merchant's route for it (the
     * server's gateway of that type, in the merchant's currency) opens that gateway's account details, its form bound;
     * submitted with no phone it shows the phone's error; a local number (the code is the passenger's country's,
     * from the phone the server sends at sign-in) with the holder's details is kept at the server, and the form closes;
     * the top-up goes on to the amount, which refuses an amount under the account's minimum (however soon continue is
     * pressed) and shows the account's fee; continue, tapped again and again, opens one confirmation, whose confirm makes
     * the wallet for the merchant and one top-up of it at the server, waiting for the payer on the gateway's page, which
     * the app opens; the next top-up by mobile money goes past the form to the amount.
     */
    @Test
    public void mobileMoneyAccountDetailsAreSavedAtTheServer() throws Exception {
        CustomerWalletActivity wallet = WalletScreensTest.openWallet();
        Intent started = topUpBy(wallet, 1);
        assertEquals(PaymentAccountDetailsActivity.class.getName(), started.getComponent().getClassName());
        PaymentAccountDetailsActivity form = Robolectric.buildActivity(PaymentAccountDetailsActivity.class, started).setup().get();
        // Its view model is bound: the phone entry is laid into its place.
        EditText phone = form.findViewById(R.id.edit_phone_number);
        // Its fields carry the presenter's labels.
        assertEquals(form.getString(R.string.Texts_PhoneNumberLabel), String.valueOf(phone.getHint()));
        click(form.findViewById(R.id.payment_account_details_continue));
        assertEquals(form.getString(R.string.AccountForm_RequiredPhoneNumber), String.valueOf(phone.getError()));
        type(phone, "77 123 45 67");
        type(((com.lanviren.taxi.design.customviews.TextField) form.findViewById(R.id.payment_account_details_name)).getEditText(), "Awa");
        type(((com.lanviren.taxi.design.customviews.TextField) form.findViewById(R.id.payment_account_details_surname)).getEditText(), "Ndiaye");
        type(((com.lanviren.taxi.design.customviews.TextField) form.findViewById(R.id.payment_account_details_email)).getEditText(), "awa@example.sn");
        click(form.findViewById(R.id.payment_account_details_continue));
        idleUntil(form::isFinishing);
        assertTrue(form.isFinishing());
        assertTrue(standIn.accounts().stream().anyMatch(kept -> "+221 77 123 45 67".equals(kept.displayName)));
        // The account kept, the top-up goes on to the amount, which takes the account's minimum and fee (the server's
        // gateway's): under the minimum, continue (however soon) shows the minimum on the amount and opens nothing; the
        // minimum shows its fee.
        TopUpActivity amount = Robolectric.buildActivity(TopUpActivity.class, TopUpTest.next()).setup().get();
        ContextTextField typed = amount.findViewById(R.id.top_up_by_card_custom_amount);
        View proceed = amount.findViewById(R.id.top_up_by_card_continue_button);
        type(typed.findViewById(R.id.text_field_edit_text), "750");
        click(proceed);
        TextView hint = typed.findViewById(R.id.text_field_assistive_hint);
        idleUntil(() -> "1000 XOF".equals(hint.getText().toString()));
        assertEquals("1000 XOF", hint.getText().toString());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        type(typed.findViewById(R.id.text_field_edit_text), "1000");
        TextView fee = amount.findViewById(R.id.top_up_by_card_fee_hint);
        idleUntil(() -> "115 XOF".equals(fee.getText().toString()));
        assertEquals("115 XOF", fee.getText().toString());

        // Continue tapped three times: one confirmation; confirmed, the wallet is made for the merchant and one order of
        // the amount made for it waits for the payer at the gateway: the app opens the gateway's page.
        for (int tap = 0; tap < 3; tap++) {
            click(proceed);
        }
        TopUpConfirmationActivity confirmation = Robolectric.buildActivity(TopUpConfirmationActivity.class, TopUpTest.next()).setup().get();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        java.util.Set<app.model.EntityId> before = standIn.read(state -> new java.util.HashSet<>(state.payments.topUps.keySet()));
        click(confirmation.findViewById(R.id.wallet_top_up_by_card_confirmation_confirm_button));
        assertEquals(Card3DSecureActivity.class.getName(), TopUpTest.next().getComponent().getClassName());
        java.util.List<app.api.ApiPaymentOrder> made = standIn.read(state -> state.payments.topUps.values().stream().filter(o -> !before.contains(o.paymentOrderId)).collect(java.util.stream.Collectors.toList()));
        assertEquals(1, made.size());
        assertEquals(1000L, (long) made.get(0).money.amount);
        assertEquals(app.api.PaymentStatus.PROCESSING_3DS, made.get(0).paymentOrderStatus);
        assertEquals(app.api.PaymentType.ORANGE_MONEY, standIn.read(state -> state.payments.accounts.get(made.get(0).paymentAccountId).paymentType));
        org.junit.Assert.assertNotEquals(standIn.read(state -> state.firstWalletId()), made.get(0).referenceId);
        // Each wallet the server holds (the new one too) is a row, all the merchant's, then the add row.
        RecyclerView list = layOut(wallet.findViewById(R.id.wallet_wallet_list));
        int wallets = standIn.read(state -> state.wallets.size());
        idleUntil(() -> layOut(list).getChildCount() == wallets + 1);
        for (int row = 0; row < wallets; row++) {
            assertEquals("Dakar Taxi", ((TextView) list.getChildAt(row).findViewById(R.id.wallet_item_merchant)).getText().toString());
        }

        // The next top-up by mobile money (the app started again) goes past the form to the amount.
        click(((RecyclerView) topUpMethods(standIn, walletAgain(), 0).findViewById(R.id.select_top_up_method_methods)).getChildAt(1));
        assertEquals(TopUpActivity.class.getName(), TopUpTest.next().getComponent().getClassName());
    }

    /** The wallet, the app started again from the launcher, its wallets listed (the new one too). */
    private static CustomerWalletActivity walletAgain() throws InterruptedException {
        clickSideMenu(CustomerMainActivityStartTest.launch(), R.id.side_menu_wallet);
        CustomerWalletActivity again = PayWithCodeTest.open(CustomerWalletActivity.class);
        RecyclerView list = again.findViewById(R.id.wallet_wallet_list);
        idleUntil(() -> list.getAdapter().getItemCount() > 1);
        layOut(list);
        return again;
    }

    /** The wallet's last row's top-up, then its merchant's top-up method of that row: what the app starts next. */
    private static Intent topUpBy(CustomerWalletActivity wallet, int method) throws InterruptedException {
        click(((RecyclerView) topUpMethods(standIn, wallet, -1).findViewById(R.id.select_top_up_method_methods)).getChildAt(method));
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * The wallet's payment methods row opens the saved cards screen (its header, description and hint in words), whose
     * add button (the wallet's merchant has card gateways) opens the card form; the card added is listed by its brand and
     * masked number, and the payments row shows the
     * default card of the merchant's card gateway; its row swiped away deletes it at the server and leaves the list;
     * added again, the server keeps it again; the back button closes it.
     */
    @Test
    public void aCardAddedIsListedOnTheSavedCardsAndDeleted() throws Exception {
        RecyclerView sections = WalletScreensTest.openWallet().findViewById(R.id.wallet_action_list);
        idleUntil(() -> sections.getAdapter().getItemCount() > 0);
        click(layOut(sections).getChildAt(0));
        CreditCardsActivity cards = PayWithCodeTest.open(CreditCardsActivity.class);
        for (String number : new String[] {"5555 5555 5555 4444", "4242 4242 4242 4242"}) {
            addCard(cards, number);
        }
        RecyclerView list = cards.findViewById(R.id.cards_recycler);
        // This test's cards listed (a card added by an earlier test may be listed already).
        View[] found = new View[1];
        idleUntil(() -> {
            found[0] = null;
            boolean other = false;
            for (int i = 0; i < layOut(list).getChildCount(); i++) {
                String shown = ((android.widget.TextView) list.getChildAt(i).findViewById(R.id.card_number)).getText().toString();
                if (shown.contains("4444")) {
                    found[0] = list.getChildAt(i);
                }
                other |= shown.contains("4242");
            }
            return found[0] != null && other;
        });
        View row = found[0];
        assertEquals("Mastercard •••• 4444", ((TextView) row.findViewById(R.id.card_number)).getText().toString());
        // A card its gateway takes is usable: its row is not washed as inactive.
        assertFalse(row.findViewById(R.id.card_non_active_foreground).isShown());
        assertEquals(cards.getString(R.string.Texts_CardsHeader), ((TextView) cards.findViewById(R.id.cards_title)).getText().toString());
        assertEquals(cards.getString(R.string.Texts_CardsDescription), ((TextView) cards.findViewById(R.id.cards_subtitle)).getText().toString());
        assertEquals(cards.getString(R.string.Texts_CardsHintTitle) + "\n" + cards.getString(R.string.Texts_CardsHintBody), ((TextView) cards.findViewById(R.id.cards_hint)).getText().toString());

        // The payments row shows the default card of this card's gateway (this one, or one added there before).
        ApiPaymentAccount mine = standIn.accounts().stream().filter(kept -> kept.displayName.equals("•••• 4444")).findFirst().get();
        String last = standIn.accounts().stream().filter(kept -> mine.paymentGatewayId.equals(kept.paymentGatewayId) && Boolean.TRUE.equals(kept.isDefault)).findFirst().get().displayName.substring(5);
        java.util.function.Supplier<String> label = () -> ((TextView) layOut(sections).getChildAt(0).findViewById(R.id.action_item_secondary_text)).getText().toString();
        idleUntil(() -> label.get().endsWith(last));
        assertTrue(label.get(), label.get().endsWith(last));
        // The default card alone ticked.
        java.util.List<String> ticked = new java.util.ArrayList<>();
        for (int i = 0; i < layOut(list).getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.card_tick_selected).getVisibility() == View.VISIBLE) {
                ticked.add(((TextView) list.getChildAt(i).findViewById(R.id.card_number)).getText().toString());
            }
        }
        assertEquals(1, ticked.size());
        assertTrue(ticked.get(0), ticked.get(0).endsWith(last));
        int listed = list.getAdapter().getItemCount();
        swipeLeft(row);
        idleUntil(() -> standIn.accounts().stream().noneMatch(kept -> kept.displayName.equals("•••• 4444")));
        assertTrue(standIn.accounts().stream().noneMatch(kept -> kept.displayName.equals("•••• 4444")));
        assertEquals(listed - 1, list.getAdapter().getItemCount());
        // Added again, it is sent again, and the server keeps it.
        long sent = server.received.stream().filter(app.api.ApiAddPaymentAccountRequest.class::isInstance).count();
        addCard(cards, "5555 5555 5555 4444");
        assertTrue(server.received.stream().filter(app.api.ApiAddPaymentAccountRequest.class::isInstance).count() > sent);
        assertTrue(standIn.accounts().stream().anyMatch(kept -> kept.displayName.equals("•••• 4444")));
        click(cards.findViewById(R.id.navigation_button));
        assertTrue(cards.isFinishing());
    }

    /** The saved cards' add button, then the card form's Add with the number typed: the form closes. */
    private static void addCard(CreditCardsActivity cards, String number) throws InterruptedException {
        click(cards.findViewById(R.id.cards_add_button));
        AddCreditCardActivity form = PayWithCodeTest.open(AddCreditCardActivity.class);
        type((EditText) form.findViewById(R.id.add_card_number), number);
        idleUntil(() -> form.findViewById(R.id.add_card_add_button).isEnabled());
        click(form.findViewById(R.id.add_card_add_button));
        idleUntil(form::isFinishing);
    }

    /**
     * The card form's Add clicked before the server's options come (its replies held meanwhile): once they come, the
     * empty form is not sent; it shows the card number, and Add is off until a number that passes its checks is typed;
     * that card, of a brand the server's card gateway does not take, is refused, and the form shows the server's words;
     * so is one of a brand that has no name.
     */
    @Test
    public void addClickedBeforeTheCardOptionsSendsNoEmptyCard() throws Exception {
        RecyclerView sections = WalletScreensTest.openWallet().findViewById(R.id.wallet_action_list);
        idleUntil(() -> sections.getAdapter().getItemCount() > 0);
        click(layOut(sections).getChildAt(0));
        click(PayWithCodeTest.open(CreditCardsActivity.class).findViewById(R.id.cards_add_button));
        Intent[] started = new Intent[1];
        idleUntil(() -> (started[0] = CustomerMainActivityStartTest.started(AddCreditCardActivity.class)) != null);
        long sent = server.received.stream().filter(app.api.ApiAddPaymentAccountRequest.class::isInstance).count();
        AddCreditCardActivity form = standIn.read(state -> {
            AddCreditCardActivity opened = Robolectric.buildActivity(AddCreditCardActivity.class, started[0]).setup().get();
            click(opened.findViewById(R.id.add_card_add_button));
            return opened;
        });
        EditText number = form.findViewById(R.id.add_card_number);
        idleUntil(number::isShown);
        assertFalse(form.findViewById(R.id.add_card_add_button).isEnabled());
        type(number, "3782 822463 10005");
        idleUntil(() -> form.findViewById(R.id.add_card_add_button).isEnabled());
        assertEquals(sent, server.received.stream().filter(app.api.ApiAddPaymentAccountRequest.class::isInstance).count());
        click(form.findViewById(R.id.add_card_add_button));
        idleUntil(() -> org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null);
        assertEquals(form.getString(R.string.Texts_CardNotAdded) + "\nAmerican Express cards are not accepted.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        // A card of a brand that no card processor tells is refused without a brand's name.
        type(number, "6011 1111 1111 1117");
        idleUntil(() -> form.findViewById(R.id.add_card_add_button).isEnabled());
        click(form.findViewById(R.id.add_card_add_button));
        idleUntil(() -> org.robolectric.shadows.ShadowToast.getTextOfLatestToast().endsWith("Cards of this brand are not accepted."));
    }

    /**
     * A new wallet topped up by Pix opens the Pix gateway's details: the key types CPF (picked) and
     * CNPJ; CNPJ picked, a key that is not one is refused with the server's message on the key, a
     * CNPJ is kept by the server as the passenger's Pix account with its holder, and the form closes; the top-up
     * goes on to the amount, and the next top-up by Pix goes past the details to it.
     */
    @Test
    public void pixDetailsTakeAKey() throws Exception {
        CustomerWalletActivity wallet = WalletScreensTest.openWallet();
        Intent started = topUpBy(wallet, 2);
        assertEquals(PixDetailsActivity.class.getName(), started.getComponent().getClassName());
        PixDetailsActivity form = Robolectric.buildActivity(PixDetailsActivity.class, started).setup().get();

        RecyclerView types = form.findViewById(R.id.pix_details_key_type_list);
        idleUntil(() -> types.getAdapter().getItemCount() == 2);
        assertEquals("CPF", ((TextView) layOut(types).getChildAt(0)).getText().toString());
        assertTrue(types.getChildAt(0).isSelected());
        click(types.getChildAt(1));
        ShadowLooper.idleMainLooper();
        assertFalse(layOut(types).getChildAt(0).isSelected());
        assertTrue(types.getChildAt(1).isSelected());

        EditText key = ((TextField) form.findViewById(R.id.pix_details_key_value)).getEditText();
        pixKey(form, "123.456.789-09");
        idleUntil(() -> key.getError() != null);
        assertEquals("The key is not a CNPJ.", key.getError().toString());

        pixKey(form, "12.345.678/0001-95");
        idleUntil(form::isFinishing);
        ApiPixAccount account = (ApiPixAccount) standIn.accounts().stream().filter(kept -> kept instanceof ApiPixAccount).findFirst().get();
        assertEquals(PixDocumentType.CNPJ, account.dniType);
        assertEquals("12.345.678/0001-95", account.dni);
        assertEquals("Joao Silva", account.fullName);
        // The top-up goes on to the amount; the next one by Pix (the app started again) goes past the details to it.
        assertEquals(TopUpActivity.class.getName(), TopUpTest.next().getComponent().getClassName());
        assertEquals(TopUpActivity.class.getName(), topUpBy(walletAgain(), 2).getComponent().getClassName());
    }

    /** The Pix details form given a key (of its key type) and the holder's name, then continued. */
    static void pixKey(PixDetailsActivity form, String key) {
        type(((TextField) form.findViewById(R.id.pix_details_key_value)).getEditText(), key);
        type(((TextField) form.findViewById(R.id.pix_details_full_name)).getEditText(), "Joao Silva");
        click(form.findViewById(R.id.pix_details_continue));
    }

    private static RecyclerView layOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        return list;
    }
}
