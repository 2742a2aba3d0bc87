package com.lanviren.taxi.customer.view;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.core.listeners.StyledFragment;
import sn.com.senexpat.dakar.passager.R;

/** Trip total: the screen opens over its map, with its pay button in place. */
@RunWith(RobolectricTestRunner.class)
public class CustomerTripTotalActivityTest {

    @Test
    public void opensOverItsMap() {
        CustomerTripTotalActivity activity = Robolectric.buildActivity(CustomerTripTotalActivity.class).setup().get();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.map_fragment) instanceof StyledFragment);
        assertTrue(activity.findViewById(R.id.trip_total_pay_by_card_button).isShown());
    }
}
