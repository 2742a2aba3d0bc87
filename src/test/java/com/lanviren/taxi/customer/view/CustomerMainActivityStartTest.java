package com.lanviren.taxi.customer.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lanviren.taxi.customer.application.PassengerApp;

import app.filter2.MainPresenter;
import app.session.ComponentHolder;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sn.com.senexpat.dakar.passager.R;

/** The start: the app comes up and the launcher shows its main screen. */
@RunWith(RobolectricTestRunner.class)
public class CustomerMainActivityStartTest {
    @ClassRule
    public static final StandInServer standIn = new StandInServer();

    /**
     * The app started as the home screen starts it: the launcher, then the main screen it opens. The launcher finishes
     * as it is created, so the system neither starts nor resumes it.
     */
    public static CustomerMainActivity launch() {
        follow();
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        PassengerLauncherActivity launcher = Robolectric.buildActivity(PassengerLauncherActivity.class, home).create().get();
        assertTrue(launcher.isFinishing());
        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertEquals(CustomerMainActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(CustomerMainActivity.class, started).setup().get();
    }

    /**
     * Idles the main looper until the condition holds (it returns as soon as it holds); when it has not held
     * after twenty seconds, the test fails, quoting the wait's call (the condition waited for). Each screen that has
     * finished meanwhile is destroyed, as the system does.
     */
    public static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; !done.getAsBoolean(); i++) {
            if (i == 400) {
                throw new AssertionError("Waited 20 s for what never held: " + waitedFor(new Throwable().getStackTrace()[1]));
            }
            shadowOf(Looper.getMainLooper()).idle();
            destroyFinished();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        destroyFinished();
    }

    /** The app's screens, created and not yet destroyed, each with how far it has come (1 created, 2 started, 3 resumed). */
    private static final java.util.Map<android.app.Activity, Integer> shown = new java.util.LinkedHashMap<>();
    /** The application whose screens are followed. */
    private static android.app.Application followed;

    /** Follows the app's screens as the system does, from the application's lifecycle callbacks (once an application). */
    private static void follow() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        if (app == followed) {
            return;
        }
        followed = app;
        shown.clear();
        app.registerActivityLifecycleCallbacks(new android.app.Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(android.app.Activity screen, android.os.Bundle state) { shown.put(screen, 1); }
            @Override public void onActivityStarted(android.app.Activity screen) { shown.put(screen, 2); }
            @Override public void onActivityResumed(android.app.Activity screen) { shown.put(screen, 3); }
            @Override public void onActivityPaused(android.app.Activity screen) { shown.put(screen, 2); }
            @Override public void onActivityStopped(android.app.Activity screen) { shown.put(screen, 1); }
            @Override public void onActivitySaveInstanceState(android.app.Activity screen, android.os.Bundle state) { }
            @Override public void onActivityDestroyed(android.app.Activity screen) { shown.remove(screen); }
        });
    }

    /** Each screen that has finished is destroyed, as the system does: paused and stopped first, where it is resumed or started. */
    private static void destroyFinished() {
        follow();
        android.app.Instrumentation system = org.robolectric.shadows.ShadowInstrumentation.getInstrumentation();
        for (android.app.Activity screen : new java.util.ArrayList<>(shown.keySet())) {
            Integer state = shown.get(screen);
            if (state != null && screen.isFinishing()) {
                if (state == 3) {
                    system.callActivityOnPause(screen);
                }
                if (state >= 2) {
                    system.callActivityOnStop(screen);
                }
                system.callActivityOnDestroy(screen);
            }
        }
    }

    /** The test's source of a wait's call, up to its closing bracket (its place when the source is not there). */
    private static String waitedFor(StackTraceElement call) {
        String place = call.getFileName() + ":" + call.getLineNumber();
        String pkg = call.getClassName().substring(0, call.getClassName().lastIndexOf('.') + 1).replace('.', '/');
        try {
            java.util.List<String> lines = java.nio.file.Files.readAllLines(java.nio.file.Paths.get("src/test/java", pkg + call.getFileName()));
            StringBuilder source = new StringBuilder();
            int open = 0;
            for (int n = call.getLineNumber() - 1; n < lines.size() && (source.length() == 0 || open > 0); n++) {
                source.append(lines.get(n).trim()).append(' ');
                open += lines.get(n).chars().filter(c -> c == '(').count() - lines.get(n).chars().filter(c -> c == ')').count();
            }
            return source.toString().trim() + " (" + place + ")";
        } catch (java.io.IOException e) {
            return place;
        }
    }

    /** A user's click: the test fails unless the view is shown and enabled; then it is clicked. */
    public static void click(View view) {
        reachable(view, "clicked");
        view.performClick();
    }

    /** A user's typing: the test fails unless the field is shown and enabled; then its text is the one typed. */
    public static void type(TextView field, String text) {
        reachable(field, "typed into");
        field.setText(text);
    }

    /** A user's swipe of a list's row to the left, past half its width: the test fails unless the row is shown and enabled. */
    public static void swipeLeft(View row) {
        reachable(row, "swiped");
        float y = row.getTop() + 1;
        for (int[] move : new int[][] {{MotionEvent.ACTION_DOWN, 900}, {MotionEvent.ACTION_MOVE, 880}, {MotionEvent.ACTION_MOVE, 200}, {MotionEvent.ACTION_UP, 200}}) {
            ((View) row.getParent()).dispatchTouchEvent(MotionEvent.obtain(0, 0, move[0], move[1], y, 0));
        }
    }

    /** The test fails unless the view is shown and enabled, as a user needs it to act on it. */
    private static void reachable(View view, String act) {
        String name = view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
        assertTrue(name + " is " + act + " but not shown", view.isShown());
        assertTrue(name + " is " + act + " but not enabled", view.isEnabled());
    }

    /** A user's tap on an item of a dialog's list: the test fails unless the dialog is showing, its list shown and the item enabled; then it is clicked. */
    public static void clickItem(AlertDialog dialog, int item) {
        assertTrue("a dialog's item is clicked but the dialog is not showing", dialog.isShowing());
        ListView list = dialog.getListView();
        assertTrue("a dialog's item is clicked but its list is not shown", list != null && list.isShown());
        assertTrue("item " + item + " of the dialog's list is clicked but not enabled", list.getAdapter().isEnabled(item));
        shadowOf(dialog).clickOnItem(item);
    }

    /** A row of the main screen's side menu clicked as a user does: the menu opened by its button when it is closed, then the row. */
    public static void clickSideMenu(CustomerMainActivity main, int row) {
        if (!main.findViewById(R.id.side_menu_drawer).isShown()) {
            click(main.findViewById(R.id.main_open_side_menu));
            shadowOf(Looper.getMainLooper()).idle();
        }
        click(main.findViewById(row));
    }

    /** The activity of that class that the app started last (the others it started are passed over); null for none. The screens finished by then are destroyed. */
    public static Intent started(Class<?> activity) {
        destroyFinished();
        Intent found = null;
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(activity.getName())) {
                found = next;
            }
        }
        return found;
    }

    @Test
    public void launcherShowsTheMainScreenWithItsPresenterStarted() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof PassengerApp);
        CustomerMainActivity activity = launch();

        assertFalse(activity.isFinishing());
        assertTrue(activity.findViewById(R.id.main_bottom_elements_container).isShown());
        ComponentHolder controllers = (ComponentHolder) PassengerApp.from(activity).controllers();
        MainPresenter presenter = (MainPresenter) controllers.rootController;
        assertSame(activity, presenter.activity);
        // Injected from the graph and started: its streams are subscribed.
        assertNotNull(presenter.addressController);
        assertTrue(presenter.sideEffects.attached);
        assertTrue(controllers.menus.contains(presenter.cartCoordinator.menuItems()));
        // Its streams reach the screen: with no payment account, the card that adds one shows.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.main_info_card).getVisibility());
        assertEquals(activity.getString(R.string.Texts_AddCardTitle), ((TextView) activity.findViewById(R.id.map_card_text)).getText().toString());
    }

    @Test
    public void menuButtonOpensAndClosesTheSideMenu() {
        CustomerMainActivity activity = launch();
        View menuButton = activity.findViewById(R.id.main_open_side_menu);
        View sideMenu = activity.findViewById(R.id.side_menu_drawer);
        assertFalse(sideMenu.isShown());

        click(menuButton);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(sideMenu.isShown());

        click(menuButton);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(sideMenu.isShown());
    }

    @Test
    public void aScreenLeftWithBackLetsTheNextMenuRowOpen() throws InterruptedException {
        CustomerMainActivity activity = launch();
        PassengerApp app = PassengerApp.from(activity);
        clickSideMenu(activity, R.id.side_menu_trips);
        shadowOf(Looper.getMainLooper()).idle();
        CustomerTripsActivity trips = Robolectric.buildActivity(CustomerTripsActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        trips.onBackPressed();
        idleUntil(trips::isDestroyed);

        idleUntil(() -> WalletScreensTest.menuOf(activity).onboardingPending);
        clickSideMenu(activity, R.id.side_menu_wallet);
        shadowOf(Looper.getMainLooper()).idle();
        CustomerWalletActivity wallet = Robolectric.buildActivity(CustomerWalletActivity.class, WalletScreensTest.passOnboarding(activity)).setup().get();
        assertEquals(wallet.getString(R.string.Texts_WalletTitle), ((android.widget.TextView) wallet.findViewById(R.id.wallet_title)).getText().toString());
    }

    /** The wallet chip reads the server's wallet balance from launch; the wallet topped up with a coupon, its new balance. */
    @Test
    public void walletChipReadsTheBalanceAndATopUpsNewOne() throws InterruptedException {
        CustomerMainActivity main = launch();
        TextView chip = main.findViewById(R.id.main_wallet);
        idleUntil(() -> chip.getText().toString().equals("150000 XOF"));
        idleUntil(() -> WalletScreensTest.menuOf(main).onboardingPending);
        click(chip);
        shadowOf(Looper.getMainLooper()).idle();
        CustomerWalletActivity wallet = Robolectric.buildActivity(CustomerWalletActivity.class, WalletScreensTest.passOnboarding(main)).setup().get();
        androidx.recyclerview.widget.RecyclerView list = wallet.findViewById(R.id.wallet_wallet_list);
        idleUntil(() -> list.getAdapter().getItemCount() > 1);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        click(WalletScreensTest.topUpByCoupon(standIn, wallet, 0, "BIENVENUE").findViewById(R.id.wallet_top_up_by_coupon_activate_button));
        idleUntil(() -> chip.getText().toString().equals("250000 XOF"));
        assertEquals("250000 XOF", chip.getText().toString());
    }

    /** The wallet's transactions row lists the selected wallet's transactions as the server holds them (its data file's top-up): under their kind, with their amounts and dates. */
    @Test
    public void transactionsListTheWalletsHistory() throws InterruptedException {
        CustomerWalletActivity wallet = WalletScreensTest.openWallet();
        int asked = standIn.server.received.size();
        click(WalletScreensTest.actionRow(wallet, 2));
        shadowOf(Looper.getMainLooper()).idle();
        com.lanviren.taxi.android.presentation.view.TransactionsActivity transactions = Robolectric.buildActivity(com.lanviren.taxi.android.presentation.view.TransactionsActivity.class,
                CustomerMainActivityStartTest.started(com.lanviren.taxi.android.presentation.view.TransactionsActivity.class)).setup().get();
        idleUntil(() -> standIn.server.received.subList(asked, standIn.server.received.size()).stream().anyMatch(app.api.WalletTransactionsRequest.class::isInstance));
        app.model.EntityId walletId = standIn.server.received.subList(asked, standIn.server.received.size()).stream().filter(app.api.WalletTransactionsRequest.class::isInstance)
                .map(request -> ((app.api.WalletTransactionsRequest) request).walletId).findFirst().get();
        java.util.List<app.api.WalletTransactionInfo> held = standIn.read(state -> new java.util.ArrayList<>(state.transactions.get(walletId)));
        androidx.recyclerview.widget.RecyclerView list = transactions.findViewById(R.id.transactions_list);
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1 + held.size());
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        assertEquals("Top-ups", ((android.widget.TextView) list.getChildAt(0)).getText().toString());
        // Among them the data file's top-up: its amount, and its time (1765000000000) in the app's date format.
        java.util.List<String> rows = new java.util.ArrayList<>();
        for (int row = 1; row <= held.size(); row++) {
            rows.add(((android.widget.TextView) list.getChildAt(row).findViewById(R.id.transaction_amount)).getText() + " "
                    + ((android.widget.TextView) list.getChildAt(row).findViewById(R.id.transaction_date)).getText());
        }
        assertTrue(rows.toString(), rows.contains("+150000 XOF Dec 6, 2025, 5:46 AM"));
    }

    /**
     * The side menu's rows open what the menu builds for them: the profile row its screen with its
     * rows; left with back, the referrals row then opens the referrals screen (not the trips screen).
     */
    @Test
    public void sideMenuRowsOpenWhatTheMenuBuilds() throws InterruptedException {
        CustomerMainActivity activity = launch();
        PassengerApp app = PassengerApp.from(activity);
        clickSideMenu(activity, R.id.side_menu_profile);
        shadowOf(Looper.getMainLooper()).idle();
        CustomerProfileActivity profile = Robolectric.buildActivity(CustomerProfileActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        android.view.ViewGroup rows = profile.findViewById(R.id.list_rows);
        assertEquals(2, rows.getChildCount());
        assertEquals(profile.getString(R.string.Texts_SavedPlacesTitle), ((android.widget.TextView) rows.getChildAt(1)).getText().toString());
        click(profile.findViewById(R.id.navigation_button));
        idleUntil(profile::isDestroyed);

        clickSideMenu(activity, R.id.side_menu_referrals);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CustomerReferralsActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The system's permission dialog, shown over the screen, asked for the permission; it answers as
     * the user left the permission (granted or denied), as the system's dialog returns its answer.
     */
    public static void answerThePermissionDialog(android.app.Activity screen, String permission) {
        Intent dialog = shadowOf(screen).getNextStartedActivityForResult().intent;
        org.junit.Assert.assertArrayEquals(new String[] {permission}, dialog.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"));
        shadowOf(screen).receiveResult(dialog, android.app.Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[] {permission})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[] {screen.checkSelfPermission(permission)}));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Without the location permission, the main screen's my location asks for it: refused, the map
     * stays; tapped again and granted, the map moves to the device.
     */
    @Test
    public void myLocationAsksForThePermissionAndOnceGrantedMovesTheMapToTheDevice() throws InterruptedException {
        System.setProperty("passager.location", "14.66917,-17.43222");
        try {
            CustomerMainActivity main = launch();
            com.google.android.gms.maps.GoogleMap map = ((app.core.listeners.StyledFragment) main.getSupportFragmentManager().findFragmentById(R.id.map_fragment)).map;
            com.google.android.gms.maps.model.LatLng start = map.getCameraPosition().target;
            String location = android.Manifest.permission.ACCESS_FINE_LOCATION;
            click(main.findViewById(R.id.main_my_location));
            shadowOf(Looper.getMainLooper()).idle();
            shadowOf(main.getApplication()).denyPermissions(location);
            answerThePermissionDialog(main, location);
            assertEquals(start, map.getCameraPosition().target);
            click(main.findViewById(R.id.main_my_location));
            shadowOf(Looper.getMainLooper()).idle();
            shadowOf(main.getApplication()).grantPermissions(location);
            answerThePermissionDialog(main, location);
            idleUntil(() -> new com.google.android.gms.maps.model.LatLng(14.66917, -17.43222).equals(map.getCameraPosition().target));
        } finally {
            System.clearProperty("passager.location");
        }
    }

    /** The map dragged away from the device, the my-location button brings it back to the device. */
    @Test
    public void myLocationBringsTheMapBackToTheDevice() throws InterruptedException {
        CustomerMainActivity main = BookingFlowTest.launchAtThePickup();
        com.google.android.gms.maps.GoogleMap map = ((app.core.listeners.StyledFragment) main.getSupportFragmentManager().findFragmentById(R.id.map_fragment)).map;
        map.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLng(new com.google.android.gms.maps.model.LatLng(14.75556, -17.47222)));
        click(main.findViewById(R.id.main_my_location));
        assertEquals(new com.google.android.gms.maps.model.LatLng(14.66917, -17.43222), map.getCameraPosition().target);
    }
}
