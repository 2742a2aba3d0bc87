package com.lanviren.taxi.customer.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import sn.com.senexpat.dakar.passager.R;
import ui.adapter.GroupedSectionAdapter;

/** Trips: the screen opens on its trips list, sectioned by its grouped adapter, with the empty placeholder hidden. */
@RunWith(RobolectricTestRunner.class)
public class CustomerTripsActivityTest {

    @Test
    public void opensOnTheTripsList() {
        CustomerTripsActivity activity = Robolectric.buildActivity(CustomerTripsActivity.class).setup().get();
        activity.swipeListActivity.getValue();
        RecyclerView list = activity.findViewById(R.id.trips_trips_list);
        assertTrue(list.getAdapter() instanceof GroupedSectionAdapter);
        assertEquals(View.GONE, activity.findViewById(R.id.trips_empty_placeholder).getVisibility());
    }
}
