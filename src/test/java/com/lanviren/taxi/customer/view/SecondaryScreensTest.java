package com.lanviren.taxi.customer.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import sn.com.senexpat.dakar.passager.R;

/** The bonus for the driver, opened over an order: it binds its presenter and does its job. */
@RunWith(RobolectricTestRunner.class)
public class SecondaryScreensTest {

    private static RecyclerView laidOut(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        return list;
    }

    @Test
    public void bonusForDriverChosenAmountReachesItsPresenter() {
        CustomerBonusForDriverActivity activity = Robolectric.buildActivity(CustomerBonusForDriverActivity.class).setup(BookingScreensTest.shownByController()).get();
        app.filter2.BonusPresenter presenter = new app.filter2.BonusPresenter(null, Arrays.asList(100L, 500L),
                new app.arguments.BonusArguments(new app.model.Amount(1000L, null), null));
        bonus.BonusForDriverModel model = new bonus.BonusForDriverModel(null);
        model.bind(activity);
        List<Object> actions = new ArrayList<>();
        model.actions().rx().subscribe(actions::add);
        model.show(new app.order.ui.BonusInfo(0L, presenter.bonusOptions));
        RecyclerView list = laidOut(activity.findViewById(R.id.bonus_for_driver_list));
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(formatting.AmountFormatter.DEFAULT.format(new app.model.Amount(500L, null)), ((TextView) list.getChildAt(2).findViewById(R.id.bonus_button)).getText().toString());

        list.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        presenter.handleAction((app.event.ViewEvent) actions.get(0));
        assertEquals(Long.valueOf(500L), presenter.selectedBonus.value);
        assertEquals(Long.valueOf(1500L), presenter.buildEstimatedCost().price.value);
    }
}
