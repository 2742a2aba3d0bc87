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

    @Test
    public void aTripRowShowsItsStatusUnderItsSectionHeader() {
        CustomerTripsActivity activity = Robolectric.buildActivity(CustomerTripsActivity.class).setup().get();
        app.referral.ReferralFlow flow = new app.referral.ReferralFlow(WalletScreensTest.flowContext(), 1);
        flow.bind(activity);
        list.items.ContentListItem trip = new list.items.ContentListItem(new app.model.EntityId(1, 2), app.api.OrderStatus.ARRIVED,
                null, null, true, 0L, new app.model.Waypoint(), null, null);
        flow.handleAction(new app.order.ui.MapViewEvent(app.order.ui.TripsCommand.SHOW_TRIPS, java.util.Collections.singletonList(
                new app.util4.TripListSection(new list.items.TripsHeader(2), java.util.Collections.singletonList(trip)))));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        RecyclerView list = activity.findViewById(R.id.trips_trips_list);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals("Recent", ((android.widget.TextView) list.getChildAt(0).findViewById(R.id.trips_list_header)).getText().toString());
        assertEquals(activity.getString(R.string.Texts_StatusCompleted),
                ((android.widget.TextView) list.getChildAt(1).findViewById(R.id.trip_card_status)).getText().toString());
    }
}
