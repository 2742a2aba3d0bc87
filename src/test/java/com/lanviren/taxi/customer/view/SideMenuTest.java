package com.lanviren.taxi.customer.view;

import static com.lanviren.taxi.customer.view.CustomerMainActivityStartTest.click;
import static com.lanviren.taxi.customer.view.CustomerMainActivityStartTest.clickSideMenu;
import static com.lanviren.taxi.customer.view.CustomerMainActivityStartTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.lanviren.taxi.customer.application.PassengerApp;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.registry.EndpointRegistry;
import server.LocalServer;
import sn.com.senexpat.dakar.passager.R;

/** The side menu with the stand-in server: what the server's brand config gives its rows. */
@RunWith(RobolectricTestRunner.class)
public class SideMenuTest {
    @ClassRule
    public static final StandInServer standIn = new StandInServer();
    private static final server.LocalServer server = standIn.server;

    /** "Become a driver" opens the brand's driver sign-up link (from the server's brand config) in the browser. */
    @Test
    public void becomeADriverOpensTheBrandsLinkInTheBrowser() throws InterruptedException {
        CustomerMainActivity main = CustomerMainActivityStartTest.launch();
        app.filter2.MainPresenter presenter = (app.filter2.MainPresenter) ((app.session.ComponentHolder) PassengerApp.from(main).controllers()).rootController;
        idleUntil(() -> presenter.cartCoordinator.driverUrl != null);
        clickSideMenu(main, R.id.side_menu_become_a_driver);
        shadowOf(Looper.getMainLooper()).idle();
        Intent browser = shadowOf(main).getNextStartedActivity();
        assertNotNull(browser);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://drivers.senexpat.example/signup", browser.getDataString());
    }

    /** The support row builds a screen that no activity shows: it opens nothing, and the next row still opens. */
    @Test
    public void aRowWithNoScreenLetsTheNextRowOpen() {
        CustomerMainActivity main = CustomerMainActivityStartTest.launch();
        clickSideMenu(main, R.id.side_menu_support);
        shadowOf(Looper.getMainLooper()).idle();
        clickSideMenu(main, R.id.side_menu_trips);
        shadowOf(Looper.getMainLooper()).idle();
        Intent trips = shadowOf(PassengerApp.from(main)).getNextStartedActivity();
        assertEquals(CustomerTripsActivity.class.getName(), trips.getComponent().getClassName());
    }

    /** The side menu's rewards row opens its list, titled, of its two options: the row of these words is clicked. */
    private static void openRewardsRow(String words) throws InterruptedException {
        CustomerMainActivity main = CustomerMainActivityStartTest.launch();
        assertEquals(main.getString(R.string.Menu_Rewards), ((android.widget.TextView) main.findViewById(R.id.side_menu_rewards)).getText().toString());
        clickSideMenu(main, R.id.side_menu_rewards);
        shadowOf(Looper.getMainLooper()).idle();
        CustomerProfileActivity rewards = org.robolectric.Robolectric.buildActivity(CustomerProfileActivity.class, CustomerMainActivityStartTest.started(CustomerProfileActivity.class)).setup().get();
        assertEquals(main.getString(R.string.Menu_Rewards), ((android.widget.TextView) rewards.findViewById(R.id.list_title)).getText().toString());
        android.view.ViewGroup rows = rewards.findViewById(R.id.list_rows);
        idleUntil(() -> rows.getChildCount() == 2);
        assertEquals(main.getString(R.string.Texts_Coupons), ((android.widget.TextView) rows.getChildAt(0)).getText().toString());
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (words.equals(((android.widget.TextView) rows.getChildAt(i)).getText().toString())) {
                click(rows.getChildAt(i));
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The rewards' Referrals opens the referrals. */
    @Test
    public void rewardsOpensItsListAndReferralsTheReferrals() throws InterruptedException {
        openRewardsRow("Referrals");
        assertEquals(CustomerReferralsActivity.class.getName(), CustomerMainActivityStartTest.started(CustomerReferralsActivity.class).getComponent().getClassName());
    }

    /** The rewards' Coupons opens the coupons list, titled: with no coupons (the app asks the server for none) it shows its empty state; its back arrow closes it. */
    @Test
    public void rewardsCouponsOpensTheCouponsWithTheirEmptyState() throws InterruptedException {
        openRewardsRow("Coupons");
        CustomerCouponsActivity coupons = org.robolectric.Robolectric.buildActivity(CustomerCouponsActivity.class, CustomerMainActivityStartTest.started(CustomerCouponsActivity.class)).setup().get();
        android.view.View empty = coupons.findViewById(R.id.coupons_placeholder);
        idleUntil(empty::isShown);
        assertEquals("Coupons", ((android.widget.TextView) coupons.findViewById(R.id.coupons_page_title)).getText().toString());
        assertEquals("No coupons yet", ((android.widget.TextView) coupons.findViewById(R.id.coupons_placeholder_text)).getText().toString());
        org.junit.Assert.assertFalse(coupons.findViewById(R.id.coupons_list).isShown());
        click(coupons.findViewById(R.id.navigation_button));
        shadowOf(Looper.getMainLooper()).idle();
        org.junit.Assert.assertTrue(coupons.isFinishing());
    }

    /**
     * The profile's personal info row, clicked once signed in (the menu opens its screen with the account), has no
     * screen of its own in the app: it closes at once, and the profile's saved places row opens next.
     */
    @Test
    public void personalInfoLeavesTheProfileWorking() throws InterruptedException {
        CustomerMainActivity main = CustomerMainActivityStartTest.launch();
        PassengerApp app = PassengerApp.from(main);
        idleUntil(() -> app.appComponent.account != null);
        clickSideMenu(main, R.id.side_menu_profile);
        shadowOf(Looper.getMainLooper()).idle();
        CustomerProfileActivity profile = org.robolectric.Robolectric.buildActivity(CustomerProfileActivity.class, CustomerMainActivityStartTest.started(CustomerProfileActivity.class)).setup().get();
        assertEquals("Profile", ((android.widget.TextView) profile.findViewById(R.id.list_title)).getText().toString());
        android.view.ViewGroup rows = profile.findViewById(R.id.list_rows);
        click(rows.getChildAt(0));
        shadowOf(Looper.getMainLooper()).idle();
        click(rows.getChildAt(1));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CustomerFavouritePlacesActivity.class.getName(), CustomerMainActivityStartTest.started(CustomerFavouritePlacesActivity.class).getComponent().getClassName());
    }

    /** The trips row opens the trips, titled; with no trips on this server its placeholder says so; its back arrow closes it. */
    @Test
    public void tripsShowsItsTitleAndEmptyWordsAndBackClosesIt() throws InterruptedException {
        CustomerMainActivity main = CustomerMainActivityStartTest.launch();
        clickSideMenu(main, R.id.side_menu_trips);
        shadowOf(Looper.getMainLooper()).idle();
        CustomerTripsActivity trips = org.robolectric.Robolectric.buildActivity(CustomerTripsActivity.class, CustomerMainActivityStartTest.started(CustomerTripsActivity.class)).setup().get();
        androidx.appcompat.widget.Toolbar toolbar = trips.getWindow().getDecorView().findViewWithTag("toolbar");
        assertEquals(main.getString(R.string.Texts_TripsTitle), toolbar.getTitle().toString());
        android.view.ViewGroup empty = trips.findViewById(R.id.trips_empty_placeholder);
        idleUntil(empty::isShown);
        assertEquals(main.getString(R.string.Texts_EmptyTripsText), ((android.widget.TextView) empty.getChildAt(0)).getText().toString());
        click(trips.findViewById(R.id.navigation_button));
        shadowOf(Looper.getMainLooper()).idle();
        org.junit.Assert.assertTrue(trips.isFinishing());
    }
}
