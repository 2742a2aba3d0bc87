/*
 * StateReducer whose kind decides both how two values are compared and which state name a value
 * maps to. StateReducer.update re-emits a value only when isStateEqual reports a change, and a
 * state only when its name differs. Kinds 0 to 11 cover order fields such as documents, payment
 * methods and pickup time. Any other kind reads the value as a list of PickupState dropoff
 * waypoints.
 */
package app.state2;

import app.dispatch2.EventFactory;

import app.pickup.StreamSubscriber;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;

import app.util4.GeoUtils;
import util.Strings;

import app.pickup2.PickupState;
import app.account.PairFactory;

import analytics.StringFormatter;

public final class CheckoutStateTracker extends StateReducer {

	public final int kind;

	public CheckoutStateTracker(StreamSubscriber store, int kind) {
		super(store);
		this.kind = kind;
	}

	@Override
	public boolean isStateEqual(Object a, Object b) {
		switch (kind) {
			// Compares the lists as sets, so order and duplicates are ignored: [a, b, a] equals
			// [b, a].
			case 4: {
				List one = (List) a;
				List another = (List) b;
				return new HashSet(one).equals(new HashSet(another));
			}
			case 5:
				return Strings.listsEqual((List) a, (List) b, new EventFactory(12));
			case 7:
				return Strings.optionalsEqual((Optional) a, (Optional) b, new PairFactory(28));
			case 11:
				return Strings.listsEqual((List) a, (List) b, new EventFactory(13));
			// Compares by index: a null entry matches only null, and two non-null waypoints must
			// share the geocoding flag and pass GeoUtils.sameItem on their locations.
			case 12: {
				List one = (List) a;
				List another = (List) b;
				if (one.size() != another.size()) {
					return false;
				}
				for (int i = 0; i < one.size(); i++) {
					if (one.get(i) == null || another.get(i) == null) {
						if (one.get(i) != another.get(i)) {
							return false;
						}
						continue;
					}
					if (((PickupState) one.get(i)).geocoding != ((PickupState) another.get(i)).geocoding) {
						return false;
					}
					if (!GeoUtils.sameItem(((PickupState) one.get(i)).location, ((PickupState) another.get(i)).location)) {
						return false;
					}
				}
				return true;
			}
			// Every other kind falls back to plain Objects.equals.
			default:
				return super.isStateEqual(a, b);
		}
	}

	@Override
	public final String getStateName(Object value) {
		switch (kind) {
			case 0:
				return Strings.hasItems((List) value) ? "STATE_DOCUMENTS_OK_SPECIFIED" : "STATE_DOCUMENTS_OK_EMPTY";
			case 1:
				return ((Optional) value).isPresent() ? "STATE_NUMBER_OF_PASSENGER_OK" : "STATE_NUMBER_OF_PASSENGER_OK_EMPTY";
			case 2:
				return ((Optional) value).isPresent() ? "STATE_ORDER_BONUS_OK_SPECIFIED" : "STATE_ORDER_BONUS_OK_EMPTY";
			case 3:
				return ((Optional) value).isPresent() ? "STATE_ORDER_NOTES_OK_SPECIFIED" : "STATE_ORDER_NOTES_OK_EMPTY";
			case 4:
				return ((List) value).isEmpty() ? "STATE_PAYMENT_GATEWAY_IDS_OK_EMPTY" : "STATE_PAYMENT_GATEWAY_IDS_OK_SPECIFIED";
			case 5:
				return ((List) value).isEmpty() ? "STATE_PAYMENT_METHODS_OK_NOT_SPECIFIED" : "STATE_PAYMENT_METHODS_OK";
			case 6:
				// A null or non-positive time means ASAP, so 0 gives ASAP and 5 gives FUTURE.
				Long l2 = (Long) value;
				return l2 != null && l2.longValue() > 0 ? "STATE_PICKUP_TIME_LOCAL_OK_FUTURE" : "STATE_PICKUP_TIME_LOCAL_OK_ASAP";
			case 7:
				return ((Optional) value).isPresent() ? "STATE_SELECT_PICKUP_TIMESTAMP_OK" : "STATE_SELECT_PICKUP_TIMESTAMP_NOT_SELECTED";
			case 8:
				return ((Optional) value).isPresent() ? "STATE_SERVICE_CLASS_OK" : "STATE_SERVICE_CLASS_OK_NOT_SPECIFIED";
			case 9:
				return ((List) value).isEmpty() ? "TAXI_OPTIONS_OK_EMPTY" : "TAXI_OPTIONS_OK";
			// An empty Optional means no decision yet; true maps to create and false to cancel.
			case 10:
				Optional optional = (Optional) value;
				if (!optional.isPresent()) {
					return "STATE_USER_TRIGGER_NO_DECISION";
				}
				return ((Boolean) optional.get()).booleanValue() ? "STATE_USER_TRIGGER_CREATE" : "STATE_USER_TRIGGER_CANCEL";
			case 11:
				return Strings.hasItems((List) value) ? "STATE_WALLET_MERCHANTS_OK_SPECIFIED" : "STATE_WALLET_MERCHANTS_OK_EMPTY";
			// Returns at the first geocoding waypoint, naming whether it had a location. Otherwise
			// it collects one state per waypoint: with an address, without an address, or empty.
			default:
				List<PickupState> waypoints = (List<PickupState>) value;
				List results = new ArrayList();
				for (PickupState waypoint : waypoints) {
					if (waypoint != null && waypoint.location != null && waypoint.location.location != null) {
						if (waypoint.geocoding) {
							return "STATE_DROPOFF_WAYPOINTS_GEOCODING";
						}
						if (waypoint.location == null || waypoint.location.address == null) {
							results.add("STATE_DROPOFF_WAYPOINTS_OK_WITHOUT_ADDRESS");
						} else {
							results.add("STATE_DROPOFF_WAYPOINTS_OK");
						}
					} else if (waypoint == null || !waypoint.geocoding) {
						results.add("STATE_DROPOFF_WAYPOINTS_OK_EMPTY");
					} else {
						return "STATE_DROPOFF_WAYPOINTS_GEOCODING_EMPTY";
					}
				}
				// An empty waypoint list gives OK_EMPTY directly; otherwise the name comes from
				// StringFormatter.getElement applied to 1 and the collected states.
				return !results.isEmpty() ? (String) StringFormatter.getElement(1, results) : "STATE_DROPOFF_WAYPOINTS_OK_EMPTY";
		}
	}

}
