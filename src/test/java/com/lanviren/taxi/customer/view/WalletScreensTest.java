package com.lanviren.taxi.customer.view;

import static com.lanviren.taxi.customer.view.CustomerMainActivityStartTest.click;
import static com.lanviren.taxi.customer.view.CustomerMainActivityStartTest.type;
import static com.lanviren.taxi.customer.view.CustomerMainActivityStartTest.clickItem;
import static com.lanviren.taxi.customer.view.CustomerMainActivityStartTest.clickSideMenu;
import static com.lanviren.taxi.customer.view.CustomerMainActivityStartTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import java.util.List;
import app.api.WalletCouponTopUpRequest;
import com.lanviren.taxi.android.presentation.view.SelectTopUpMethodActivity;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import sn.com.senexpat.dakar.passager.R;

@RunWith(RobolectricTestRunner.class)
public class WalletScreensTest {
    /** The server, its wallets data for these tests: its merchant and a second one. */
    @ClassRule
    public static final StandInServer standIn = StandInServer.withData("passager.server.wallets", "stubs/server/wallets-two-merchants.tsv");
    private static final server.LocalServer server = standIn.server;

    /**
     * The wallet as the side menu's wallet row opens it from the launcher, once it lists the server's
     * wallets: with them the wallet's onboarding is due, and shows first.
     */
    public static CustomerWalletActivity openWallet() throws InterruptedException {
        CustomerMainActivity main = CustomerMainActivityStartTest.launch();
        idleUntil(() -> menuOf(main).onboardingPending);
        clickSideMenu(main, R.id.side_menu_wallet);
        ShadowLooper.idleMainLooper();
        CustomerWalletActivity wallet = Robolectric.buildActivity(CustomerWalletActivity.class, passOnboarding(main)).setup().get();
        RecyclerView list = wallet.findViewById(R.id.wallet_wallet_list);
        // The add row is always there (last); the server's wallets come after sign-in.
        idleUntil(() -> list.getAdapter().getItemCount() > 1);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        return wallet;
    }

    @Test public void walletListsTheServersWalletsWithTheirBalances() throws Exception {
        RecyclerView list = openWallet().findViewById(R.id.wallet_wallet_list);
        idleUntil(() -> balances(list).contains("150000 XOF"));
        assertEquals(true, balances(list).contains("150000 XOF"));
        assertEquals("Dakar Taxi", ((android.widget.TextView) list.getChildAt(0).findViewById(R.id.wallet_item_merchant)).getText().toString());
        assertEquals(list.getContext().getString(R.string.Texts_TopUpTitle), ((android.widget.TextView) list.getChildAt(0).findViewById(R.id.wallet_item_top_up_text)).getText().toString());
    }
    /** The wallet's row of a section (its actions list), once the list shows it. */
    static View actionRow(CustomerWalletActivity wallet, int index) throws InterruptedException {
        RecyclerView actions = wallet.findViewById(R.id.wallet_action_list);
        idleUntil(() -> actions.getAdapter() != null && actions.getAdapter().getItemCount() > index);
        actions.measure(0, 0);
        actions.layout(0, 0, 1000, 1000);
        return actions.getChildAt(index);
    }

    /** The text of a wallet's section row: its value. */
    static String actionValue(CustomerWalletActivity wallet, int index) throws InterruptedException {
        return ((android.widget.TextView) actionRow(wallet, index).findViewById(R.id.action_item_secondary_text)).getText().toString();
    }

    /** The tips row opens the default tip screen; the tip picked there is kept, and the wallet's tips row shows it. */
    @Test public void defaultTipChosenIsKeptAndShownAgain() throws Exception {
        CustomerWalletActivity wallet = openWallet();
        assertEquals("0%", actionValue(wallet, 1));
        assertEquals(wallet.getResources().getStringArray(R.array.Texts_WalletSections)[1], ((android.widget.TextView) actionRow(wallet, 1).findViewById(R.id.action_item_main_text)).getText().toString());
        click(actionRow(wallet, 1));
        ShadowLooper.idleMainLooper();
        CustomerDefaultTipActivity tip = Robolectric.buildActivity(CustomerDefaultTipActivity.class,
                shadowOf(wallet.getApplication()).getNextStartedActivity()).setup().get();
        assertEquals(tip.getString(R.string.Texts_TipTitle), ((android.widget.TextView) tip.getWindow().getDecorView().findViewWithTag("header")).getText().toString());
        RecyclerView tips = tip.findViewById(R.id.default_tip_tips_list);
        idleUntil(() -> tips.getAdapter().getItemCount() == 3);
        tips.measure(0, 0);
        tips.layout(0, 0, 1000, 1000);
        click(tips.getChildAt(1));
        RecyclerView actions = wallet.findViewById(R.id.wallet_action_list);
        idleUntil(() -> {
            actions.measure(0, 0);
            actions.layout(0, 0, 1000, 1000);
            return "10%".equals(((android.widget.TextView) actions.getChildAt(1).findViewById(R.id.action_item_secondary_text)).getText().toString());
        });
        assertEquals("10%", actionValue(wallet, 1));
    }

    /** The wallet's about button opens the about page, with its header; its back button closes it. */
    @Test public void aboutOpensFromTheWalletAndClosesWithBack() throws Exception {
        CustomerWalletActivity wallet = openWallet();
        click(wallet.findViewById(R.id.wallet_about));
        ShadowLooper.idleMainLooper();
        CustomerAboutWalletActivity about = Robolectric.buildActivity(CustomerAboutWalletActivity.class,
                shadowOf(wallet.getApplication()).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(about.getString(R.string.Texts_WalletAbout), ((android.widget.TextView) about.findViewById(R.id.about_wallet_title)).getText().toString());
        click(about.findViewById(R.id.navigation_button));
        ShadowLooper.idleMainLooper();
        assertEquals(true, about.isFinishing());
    }

    /** The top-up methods that a wallets list row's top-up opens (row -1: the add row, the last; of the first merchant where it asks), once they list the merchant's methods of the server's data, laid out. */
    public static SelectTopUpMethodActivity topUpMethods(StandInServer standIn, CustomerWalletActivity wallet, int row) throws InterruptedException {
        RecyclerView list = wallet.findViewById(R.id.wallet_wallet_list);
        click(list.getChildAt(row < 0 ? list.getAdapter().getItemCount() - 1 : row).findViewById(R.id.wallet_item_top_up));
        ShadowLooper.idleMainLooper();
        List<String[]> merchants = standIn.server.state.walletData.stream().filter(data -> data[0].equals("merchant")).collect(java.util.stream.Collectors.toList());
        if (row < 0 && merchants.size() > 1) {
            // With two merchants the add row asks which: the wallets' merchant (the first) is picked.
            idleUntil(() -> org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() != null && org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().isShowing());
            clickItem(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog(), 0);
        }
        idleUntil(() -> shadowOf(wallet.getApplication()).peekNextStartedActivity() != null);
        android.content.Intent started = shadowOf(wallet.getApplication()).getNextStartedActivity();
        assertEquals(SelectTopUpMethodActivity.class.getName(), started.getComponent().getClassName());
        SelectTopUpMethodActivity methods = Robolectric.buildActivity(SelectTopUpMethodActivity.class, started).setup().get();
        RecyclerView rows = methods.findViewById(R.id.select_top_up_method_methods);
        idleUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == merchants.get(0)[3].split(",").length);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 1000);
        return methods;
    }

    /** The wallet's add row opens its merchant's top-up methods; the coupon, picked there, the top-up by coupon (Activate off while the field is empty), with the code typed: Activate is enabled. */
    static CustomerTopUpByCouponActivity topUpByCoupon(CustomerWalletActivity wallet, String code) throws InterruptedException {
        return topUpByCoupon(standIn, wallet, -1, code);
    }

    /** As above, from the wallets list's row (-1: the add row) of that server's wallet. */
    static CustomerTopUpByCouponActivity topUpByCoupon(StandInServer standIn, CustomerWalletActivity wallet, int row, String code) throws InterruptedException {
        click(((RecyclerView) topUpMethods(standIn, wallet, row).findViewById(R.id.select_top_up_method_methods)).getChildAt(0));
        ShadowLooper.idleMainLooper();
        CustomerTopUpByCouponActivity topUp = Robolectric.buildActivity(CustomerTopUpByCouponActivity.class,
                shadowOf(wallet.getApplication()).getNextStartedActivity()).setup().get();
        assertEquals(false, topUp.findViewById(R.id.wallet_top_up_by_coupon_activate_button).isEnabled());
        assertEquals(topUp.getString(R.string.Texts_CouponTitle), ((android.widget.TextView) topUp.findViewById(R.id.wallet_top_up_by_coupon_title)).getText().toString());
        type(((com.lanviren.taxi.design.customviews.TextField) topUp.findViewById(R.id.wallet_top_up_by_coupon_code)).getEditText(), code);
        idleUntil(topUp.findViewById(R.id.wallet_top_up_by_coupon_activate_button)::isEnabled);
        return topUp;
    }

    /** The wallets list's balances, as the rows show them. */
    public static java.util.List<String> balances(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        java.util.List<String> shown = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            shown.add(((android.widget.TextView) list.getChildAt(i).findViewById(R.id.wallet_item_balance)).getText().toString());
        }
        return shown;
    }

    /** The controller that the activity was started for. */
    static Object controllerOf(android.app.Activity activity) {
        return ((app.session.ComponentHolder) com.lanviren.taxi.customer.application.PassengerApp.from(activity).controllers())
                .findController(activity.getIntent().getIntExtra("controller_id", -1));
    }

    /** A coupon of the server's tops a new wallet of the merchant up: the wallets list shows its balance, its result the amount; done closes both. */
    @Test public void topUpByCouponChangesTheBalance() throws Exception {
        CustomerWalletActivity wallet = openWallet();
        CustomerTopUpByCouponActivity topUp = topUpByCoupon(wallet, " dakar2000");
        click(topUp.findViewById(R.id.wallet_top_up_by_coupon_activate_button));
        // While the code is sent, Activate takes no second tap: the click's own tasks run, one by one, up to the button's change.
        View activate = topUp.findViewById(R.id.wallet_top_up_by_coupon_activate_button);
        while (activate.isEnabled() && !shadowOf(android.os.Looper.getMainLooper()).isIdle()) {
            shadowOf(android.os.Looper.getMainLooper()).runOneTask();
        }
        assertEquals(false, activate.isEnabled());
        RecyclerView list = wallet.findViewById(R.id.wallet_wallet_list);
        idleUntil(() -> balances(list).contains("200000 XOF"));
        assertEquals(true, balances(list).contains("200000 XOF"));
        assertEquals(WalletCouponTopUpRequest.class, server.received.get(server.received.size() - 1).getClass());
        // The top-up done, its result shows the amount; done closes it, then the top-up screen closes.
        idleUntil(() -> shadowOf(wallet.getApplication()).peekNextStartedActivity() != null);
        com.lanviren.taxi.android.presentation.view.TopUpStatusActivity status = Robolectric.buildActivity(com.lanviren.taxi.android.presentation.view.TopUpStatusActivity.class,
                CustomerMainActivityStartTest.started(com.lanviren.taxi.android.presentation.view.TopUpStatusActivity.class)).setup().get();
        android.widget.TextView money = status.findViewById(R.id.top_us_status_money);
        idleUntil(() -> money.getText().length() > 0);
        assertEquals("200000 XOF", money.getText().toString());
        click(status.findViewById(R.id.top_us_status_done_button));
        assertEquals(true, status.isFinishing());
        idleUntil(topUp::isFinishing);
        assertEquals(true, topUp.isFinishing());
    }

    /** The new-wallet row's top-up by card makes the merchant's wallet at the server (listed under its name), and the top-up is for it, up to the card gateway's page. */
    @Test public void newWalletIsCreatedAndToppedUpByCard() throws Exception {
        CustomerWalletActivity wallet = openWallet();
        app.api.ApiPaymentOrder order = com.lanviren.taxi.android.presentation.view.TopUpTest.byCard(standIn, wallet, -1).order;
        org.junit.Assert.assertNotEquals(server.state.firstWalletId(), order.referenceId);
        RecyclerView list = wallet.findViewById(R.id.wallet_wallet_list);
        // Each wallet the server holds is a row, then the add row; the new one is the last wallet.
        idleUntil(() -> list.getAdapter().getItemCount() == standIn.read(state -> state.wallets.size()) + 1);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        assertEquals("Dakar Taxi", ((android.widget.TextView) list.getChildAt(list.getChildCount() - 2).findViewById(R.id.wallet_item_merchant)).getText().toString());
    }

    /** An unknown code is refused: the field shows the app's invalid-code error; with the field emptied, Activate is disabled. */
    @Test public void unknownCouponIsRefused() throws Exception {
        CustomerTopUpByCouponActivity topUp = topUpByCoupon(openWallet(), "NOPE");
        View activate = topUp.findViewById(R.id.wallet_top_up_by_coupon_activate_button);
        click(activate);
        android.widget.EditText field = ((com.lanviren.taxi.design.customviews.TextField) topUp.findViewById(R.id.wallet_top_up_by_coupon_code)).getEditText();
        idleUntil(() -> field.getError() != null);
        assertEquals(topUp.getString(R.string.Texts_InvalidCodeText), field.getError().toString());
        type(field, "");
        idleUntil(() -> !activate.isEnabled());
        assertEquals(false, activate.isEnabled());
    }

    /** A coupon used already is refused: the field shows the server's refusal in the app's words. */
    @Test public void usedCouponIsRefused() throws Exception {
        CustomerWalletActivity wallet = openWallet();
        CustomerTopUpByCouponActivity first = topUpByCoupon(wallet, "BIENVENUE");
        click(first.findViewById(R.id.wallet_top_up_by_coupon_activate_button));
        // Topped up: its result shows.
        idleUntil(() -> shadowOf(wallet.getApplication()).peekNextStartedActivity() != null);
        assertEquals(com.lanviren.taxi.android.presentation.view.TopUpStatusActivity.class.getName(), shadowOf(wallet.getApplication()).getNextStartedActivity().getComponent().getClassName());
        CustomerTopUpByCouponActivity topUp = topUpByCoupon(wallet, "BIENVENUE");
        click(topUp.findViewById(R.id.wallet_top_up_by_coupon_activate_button));
        android.widget.EditText field = ((com.lanviren.taxi.design.customviews.TextField) topUp.findViewById(R.id.wallet_top_up_by_coupon_code)).getEditText();
        idleUntil(() -> field.getError() != null);
        assertEquals(topUp.getString(R.string.Texts_CodeAlreadyUsedText), field.getError().toString());
    }

    /**
     * The wallet's transactions (its top-up, then a trip paid from it): a filter chip tapped shows its kind alone, the chip
     * picked; a row tapped opens the transaction's details (its kind, amount, date and comment); a kind with none shows the
     * list's own words.
     */
    @Test public void transactionsChipShowsItsKindAndARowItsDetails() throws Exception {
        CustomerWalletActivity wallet = openWallet();
        // The wallet with that history picked: its row, which shows its balance.
        RecyclerView wallets = wallet.findViewById(R.id.wallet_wallet_list);
        idleUntil(() -> balances(wallets).contains("150000 XOF"));
        click(wallets.getChildAt(balances(wallets).indexOf("150000 XOF")));
        click(actionRow(wallet, 2));
        ShadowLooper.idleMainLooper();
        com.lanviren.taxi.android.presentation.view.TransactionsActivity transactions = Robolectric.buildActivity(com.lanviren.taxi.android.presentation.view.TransactionsActivity.class,
                CustomerMainActivityStartTest.started(com.lanviren.taxi.android.presentation.view.TransactionsActivity.class)).setup().get();
        RecyclerView list = transactions.findViewById(R.id.transactions_list);
        // Two kinds: each its header and its row.
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        click(chip(transactions, "Payments"));
        idleUntil(() -> list.getAdapter().getItemCount() == 2 && chip(transactions, "Payments").isSelected());
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        assertEquals("Payments", ((android.widget.TextView) list.getChildAt(0)).getText().toString());
        assertEquals(false, chip(transactions, "All").isSelected());
        click(list.getChildAt(1));
        android.content.Intent[] opened = new android.content.Intent[1];
        idleUntil(() -> (opened[0] = CustomerMainActivityStartTest.started(com.lanviren.taxi.android.presentation.view.TransactionDetailsActivity.class)) != null);
        android.app.Activity details = Robolectric.buildActivity(com.lanviren.taxi.android.presentation.view.TransactionDetailsActivity.class, opened[0]).setup().get();
        android.widget.TextView title = details.findViewById(R.id.page_title);
        idleUntil(() -> "Payment".equals(title.getText().toString()));
        RecyclerView fields = details.findViewById(R.id.transaction_details_fields);
        fields.measure(0, 0);
        fields.layout(0, 0, 1000, 1000);
        List<String> shown = new java.util.ArrayList<>();
        for (int row = 0; row < fields.getChildCount(); row++) {
            shown.add(((android.widget.TextView) fields.getChildAt(row).findViewById(R.id.transaction_details_field_name)).getText() + ": "
                    + ((android.widget.TextView) fields.getChildAt(row).findViewById(R.id.transaction_details_field_value)).getText());
        }
        assertEquals(List.of("Amount: -10000 XOF", "Date: Dec 7, 2025, 9:33 AM", "Balance: 150000 XOF"), shown);
        assertEquals("Comment", ((android.widget.TextView) details.findViewById(R.id.transaction_details_comment_title)).getText().toString());
        assertEquals("Trip to the airport", ((android.widget.TextView) details.findViewById(R.id.transaction_details_comment_value)).getText().toString());
        // No fines: the list's own words.
        click(chip(transactions, "Fines"));
        View placeholder = transactions.findViewById(R.id.transactions_empty_placeholder_text);
        idleUntil(() -> list.getAdapter().getItemCount() == 0 && placeholder.isShown());
        assertEquals("No transactions yet", ((android.widget.TextView) placeholder).getText().toString());
    }

    /** The transactions' filter chip that shows the words, laid out. */
    static View chip(com.lanviren.taxi.android.presentation.view.TransactionsActivity transactions, String words) {
        RecyclerView chips = transactions.findViewById(R.id.transactions_filter_list);
        chips.measure(0, 0);
        chips.layout(0, 0, 1000, 1000);
        for (int i = 0; i < chips.getChildCount(); i++) {
            if (((com.lanviren.taxi.design.customviews.chip.ImageTextChip) chips.getChildAt(i)).textView.getText().toString().equals(words)) {
                return chips.getChildAt(i);
            }
        }
        throw new AssertionError("No chip shows " + words);
    }

    /** The side menu's referrals row opens the referrals page: each invite the server gives the passenger is listed with its company and the invites left; a row's share button shares the app's name and link, and the reward of the one invited where the invite has one. */
    @Test public void referralsFromTheServerAreListedAndShared() throws Exception {
        CustomerMainActivity main = CustomerMainActivityStartTest.launch();
        long invites = standIn.server.state.walletData.stream().filter(data -> data[0].equals("invite")).count();
        idleUntil(() -> com.lanviren.taxi.customer.application.PassengerApp.from(main).serviceProvider.entries.size() == invites);
        clickSideMenu(main, R.id.side_menu_referrals);
        ShadowLooper.idleMainLooper();
        CustomerReferralsActivity referrals = Robolectric.buildActivity(CustomerReferralsActivity.class,
                shadowOf(main.getApplication()).getNextStartedActivity()).setup().get();
        assertEquals(referrals.getString(R.string.Texts_AboutTitle), ((android.widget.TextView) referrals.findViewById(R.id.referrals_page_title)).getText().toString());
        RecyclerView list = referrals.findViewById(R.id.referrals_list);
        // The server's invites, then the page's placeholder row.
        idleUntil(() -> list.getAdapter().getItemCount() == invites + 1);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        java.util.Map<String, String> shown = new java.util.HashMap<>();
        for (int row = 0; row < invites; row++) {
            shown.put(((android.widget.TextView) list.getChildAt(row).findViewById(R.id.referral_company_name)).getText().toString(),
                    ((android.widget.TextView) list.getChildAt(row).findViewById(R.id.referral_invites_left)).getText().toString());
        }
        assertEquals(java.util.Map.of("Taxi Dakar Aeroport", "8", "Taxi Plateau", "5"), shown);
        assertEquals("Share", ((com.lanviren.taxi.design.customviews.IconTextButton) list.getChildAt(0).findViewById(R.id.referral_share_button)).getText().toString());
        java.util.Map<String, String> shared = new java.util.HashMap<>();
        for (int row = 0; row < invites; row++) {
            click(list.getChildAt(row).findViewById(R.id.referral_share_button));
            shared.put(((android.widget.TextView) list.getChildAt(row).findViewById(R.id.referral_company_name)).getText().toString(),
                    shadowOf(referrals).getNextStartedActivity().getStringExtra(android.content.Intent.EXTRA_TEXT));
        }
        // An invite with a reward for the one invited names it.
        assertEquals(java.util.Map.of("Taxi Dakar Aeroport", "Moussa invites you to ride with Passager: https://senexpat.example/passager?l=US",
                "Taxi Plateau", "Moussa invites you to ride with Passager and get 10% off: https://senexpat.example/passager?l=US"), shared);
    }

    /** The side menu of the main screen. */
    static app.filter2.MainMenuPresenter menuOf(CustomerMainActivity main) {
        return ((app.filter2.MainPresenter) ((app.session.ComponentHolder) com.lanviren.taxi.customer.application.PassengerApp.from(main).controllers()).rootController).cartCoordinator;
    }

    /** The wallet's onboarding, the next screen started, paged through: what starts after it. */
    public static android.content.Intent passOnboarding(CustomerMainActivity main) {
        android.content.Intent next = shadowOf(main.getApplication()).getNextStartedActivity();
        assertEquals(CustomerOnboardingActivity.class.getName(), next.getComponent().getClassName());
        CustomerOnboardingActivity onboarding = Robolectric.buildActivity(CustomerOnboardingActivity.class, next).setup().get();
        assertEquals(onboarding.getResources().getStringArray(R.array.Texts_BenefitTitles)[1], ((android.widget.TextView) onboarding.findViewById(R.id.onboarding_main_text)).getText().toString());
        for (int i = 0; i < 10 && (next = shadowOf(main.getApplication()).getNextStartedActivity()) == null; i++) {
            click(onboarding.findViewById(R.id.onboarding_next_button));
            ShadowLooper.idleMainLooper();
        }
        return next;
    }

    /** The wallet, started after its onboarding, left with back. */
    static void closeWallet(android.content.Intent started) throws InterruptedException {
        assertEquals(CustomerWalletActivity.class.getName(), started.getComponent().getClassName());
        CustomerWalletActivity wallet = Robolectric.buildActivity(CustomerWalletActivity.class, started).setup().get();
        wallet.onBackPressed();
        idleUntil(wallet::isDestroyed);
    }

    /** The main screen's wallet chip shows the wallet's onboarding on the first visit; then the side menu's wallet row opens the wallet straight away. */
    @Test public void walletOnboardingShowsOnce() throws Exception {
        CustomerMainActivity main = CustomerMainActivityStartTest.launch();
        idleUntil(() -> menuOf(main).onboardingPending);
        click(main.findViewById(R.id.main_wallet));
        ShadowLooper.idleMainLooper();
        closeWallet(passOnboarding(main));
        clickSideMenu(main, R.id.side_menu_wallet);
        ShadowLooper.idleMainLooper();
        assertEquals(CustomerWalletActivity.class.getName(), shadowOf(main.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /** The side menu's wallet row, once the server's wallets are there, shows the onboarding the first time; then the wallet chip opens the wallet straight away. */
    @Test public void walletRowShowsTheOnboardingOnce() throws Exception {
        CustomerMainActivity main = CustomerMainActivityStartTest.launch();
        idleUntil(() -> menuOf(main).onboardingPending);
        clickSideMenu(main, R.id.side_menu_wallet);
        ShadowLooper.idleMainLooper();
        closeWallet(passOnboarding(main));
        click(main.findViewById(R.id.main_wallet));
        ShadowLooper.idleMainLooper();
        assertEquals(CustomerWalletActivity.class.getName(), shadowOf(main.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * With two merchants, the wallet list's new-wallet row asks which one in a dialog that shows their
     * names; the one picked goes on to its wallet's top-up (the second's only way: a coupon).
     */
    @Test public void newWalletAsksWhichMerchant() throws Exception {
        CustomerWalletActivity wallet = openWallet();
        RecyclerView list = wallet.findViewById(R.id.wallet_wallet_list);
        click(list.getChildAt(list.getChildCount() - 1));
        idleUntil(() -> org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() != null && org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().isShowing());
        org.robolectric.shadows.ShadowAlertDialog choice = shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(wallet.getString(R.string.Texts_OptionsTitle), choice.getTitle().toString());
        assertEquals("Dakar Taxi", choice.getItems()[0].toString());
        assertEquals("Taxi Plateau", choice.getItems()[1].toString());
        clickItem(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog(), 1);
        idleUntil(() -> shadowOf(wallet.getApplication()).peekNextStartedActivity() != null);
        assertEquals(CustomerTopUpByCouponActivity.class.getName(), shadowOf(wallet.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
