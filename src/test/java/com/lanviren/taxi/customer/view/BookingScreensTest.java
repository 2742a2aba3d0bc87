package com.lanviren.taxi.customer.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanviren.taxi.customer.application.PassengerApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import actions.SelectionModeCommand;
import app.events.SelectionModeAction;
import app.flow.ScreenPresenter;
import app.order.ui.PlaceEvent;
import app.order.ui.PlacesAction;
import app.session.ComponentHolder;
import sn.com.senexpat.dakar.passager.R;

/** The booking screens that no launcher path reaches yet (fares, taxi options, preorder) open and do their job. */
@RunWith(RobolectricTestRunner.class)
public class BookingScreensTest {

    /** The saved state of a screen whose controller (with its action handler) the session holds. */
    static Bundle shownByController() {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        if (app.controllers() == null) {
            app.setControllers(new ComponentHolder());
        }
        lj.ServerStateController controller = new lj.ServerStateController(null);
        controller.actionHandler = new app.navigation.ActionHandler() { };
        ((ComponentHolder) app.controllers()).controllersById.put(7, controller);
        Bundle saved = new Bundle();
        saved.putInt("controller_id", 7);
        return saved;
    }

    private static List<Object> actionsOf(ScreenPresenter presenter, Object screen) {
        presenter.bind(screen);
        List<Object> actions = new ArrayList<>();
        presenter.actions().rx().subscribe(actions::add);
        return actions;
    }

    @Test
    public void taxiOptionsDoneReachesThePresenter() {
        CustomerTaxiOptionsActivity activity = Robolectric.buildActivity(CustomerTaxiOptionsActivity.class).setup(shownByController()).get();
        assertFalse(activity.isFinishing());
        List<Object> actions = actionsOf(new ScreenPresenter(null, 1), activity);
        activity.findViewById(R.id.taxi_options_done).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SelectionModeAction.DONE, ((SelectionModeCommand) actions.get(0)).action);
    }

    /** The fares screen, bound to its tariff list's presenter: the tariffs under their company, the service's info and an icon for each payment method it takes. */
    @Test
    public void faresShowTheirTariffsServiceInfoAndPaymentIcons() {
        CustomerFaresActivity activity = Robolectric.buildActivity(CustomerFaresActivity.class).setup(shownByController()).get();
        PassengerApp passenger = (PassengerApp) RuntimeEnvironment.getApplication();
        app.api.ExtendedTariff tariff = new app.api.ExtendedTariff();
        tariff.companyName = "Dakar Taxi";
        tariff.name = "Comfort";
        tariff.waitingTime = 4;
        tariff.taximeterMode = pricing.TaximeterMode.TIME_AND_MILEAGE;
        tariff.paymentMethods = new ArrayList(Arrays.asList(new app.api.PaymentMethod2(app.api.PaymentType.CASH),
                new app.api.PaymentMethod2(app.api.PaymentType.CREDIT_CARD)));
        app.tariff.TariffListPresenter presenter = new app.tariff.TariffListPresenter(passenger.serviceProvider, null,
                Collections.singletonList(tariff), reactive.Observable.empty(), null, null);
        presenter.onAttach();
        ((app.tariffview.TariffListBinding) presenter.binding).bind(activity);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.fares_recycler);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("Dakar Taxi", ((TextView) list.getChildAt(0).findViewById(R.id.fares_header_view_company_name)).getText().toString());
        assertEquals("Comfort", ((TextView) activity.findViewById(R.id.fares_service_name)).getText().toString());
        assertEquals("4", ((TextView) activity.findViewById(R.id.fares_seats_value)).getText().toString());
        assertEquals(2, ((android.view.ViewGroup) activity.findViewById(R.id.fares_payments_images)).getChildCount());
    }

    @Test
    public void preorderCreatedShowsItsPlaceIcons() {
        CustomerPreorderCreatedActivity activity = Robolectric.buildActivity(CustomerPreorderCreatedActivity.class).setup().get();
        assertNotNull(((ImageView) activity.findViewById(R.id.preorder_created_pickup_icon)).getDrawable());
        assertNotNull(((ImageView) activity.findViewById(R.id.preorder_created_dropoff_icon)).getDrawable());
    }
}
