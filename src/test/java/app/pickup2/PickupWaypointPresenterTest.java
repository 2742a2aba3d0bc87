/*
 * Tests that the pickup waypoint presenter names its state from three inputs (whether a waypoint
 * exists, whether geocoding is running, and whether the waypoint has an address), and that its
 * state equality ignores the fix time. Both tests share a subscriber that does nothing, because
 * the presenter needs one but none of its callbacks are checked.
 */
package app.pickup2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.api.PointType;
import app.model.AccountKey;
import app.model.Address2;
import app.model.GeoLocation;
import app.model.Waypoint;
import app.pickup.StreamSubscriber;
import app.state2.StateReducer;
import org.junit.Test;

public class PickupWaypointPresenterTest {
    /**
     * Every callback is empty, so building or updating the presenter has no side effect the tests
     * could see.
     */
    private static final StreamSubscriber QUIET = new StreamSubscriber() {
        @Override public void onNodeState(Object node) { }
        @Override public void onNodeValue(Object node) { }
        @Override public void onUpdateStarted(StateReducer reducer) { }
        @Override public void onUpdateFinished(StateReducer reducer) { }
    };

    /**
     * Builds a LOCATION waypoint at fixed coordinates. Only the fix time and whether an address is
     * attached vary, and those are the two things the tests compare.
     */
    private static Waypoint pickup(long fixTime, boolean withAddress) {
        Waypoint waypoint = new Waypoint();
        waypoint.type = PointType.LOCATION;
        waypoint.location = new GeoLocation(14.6937, -17.4441, fixTime);
        if (withAddress) {
            waypoint.address = new Address2(new AccountKey(14.6937, -17.4441));
        }
        return waypoint;
    }

    @Test
    public void statesAreNamedFromLocationAddressAndGeocoding() {
        PickupWaypointPresenter presenter = new PickupWaypointPresenter(QUIET);
        // Before any update the presenter reports the empty state.
        assertEquals("STATE_PICKUP_WAYPOINT_EMPTY", presenter.lastState);
        // With the geocoding flag set, the name depends only on whether a waypoint is present. It
        // is GEOCODING even when that waypoint has no address.
        assertEquals("STATE_PICKUP_WAYPOINT_GEOCODING_EMPTY", presenter.getStateName(new PickupState(null, true)));
        assertEquals("STATE_PICKUP_WAYPOINT_GEOCODING", presenter.getStateName(new PickupState(pickup(1L, false), true)));
        assertEquals("STATE_PICKUP_WAYPOINT_OK_WITHOUT_ADDRESS", presenter.getStateName(new PickupState(pickup(1L, false), false)));
        assertEquals("STATE_PICKUP_WAYPOINT_OK", presenter.getStateName(new PickupState(pickup(1L, true), false)));
    }

    @Test
    public void aNewerFixOfTheSamePickupIsTheSameState() {
        PickupWaypointPresenter presenter = new PickupWaypointPresenter(QUIET);
        // Fix times 1 and 5000 differ, yet the states compare equal. Removing the address makes
        // them unequal, so equality looks at the address but not at the fix time.
        assertTrue(presenter.isStateEqual(new PickupState(pickup(1L, true), false), new PickupState(pickup(5000L, true), false)));
        assertFalse(presenter.isStateEqual(new PickupState(pickup(1L, true), false), new PickupState(pickup(1L, false), false)));
    }
}
