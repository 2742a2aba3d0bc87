package com.lanviren.taxi.customer.view;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import sn.com.senexpat.dakar.passager.R;

/** Trip info: the cost section starts open, and its expander closes and opens it. */
@RunWith(RobolectricTestRunner.class)
public class CustomerTripInfoActivityTest {

    @Test
    public void expanderTogglesTheCostSection() {
        CustomerTripInfoActivity activity = Robolectric.buildActivity(CustomerTripInfoActivity.class).setup().get();
        View expander = activity.findViewById(R.id.trip_info_cost_expander);
        View content = activity.findViewById(R.id.trip_info_cost_content);

        expander.performClick();
        assertEquals(View.GONE, content.getVisibility());
        assertEquals(0f, activity.findViewById(R.id.trip_info_cost_expander_arrow).getRotation(), 0f);

        expander.performClick();
        assertEquals(View.VISIBLE, content.getVisibility());
    }
}
