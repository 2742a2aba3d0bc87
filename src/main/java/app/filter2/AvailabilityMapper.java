/*
 * Maps one value for a single waypoint, and `kind` picks the mapping. Kind 0 turns a region
 * response into a ZoneAvailability, kind 1 turns it into the zone containment Boolean, and any
 * other kind turns a Boolean into a quote request. Every branch reads the waypoint's coordinates
 * through GeoUtils.toLatLngOf. The feature flag, the quote source and the data source all come
 * from the owning WaypointPresenter.
 */
package app.filter2;

import app.api.RegionInfoResponse;
import app.availability.ZoneAvailability;
import app.model.AccountKey;
import app.model.Waypoint;
import app.quote.QuoteSource;
import app.util4.GeoUtils;
import app.zones.ZoneHelper;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class AvailabilityMapper implements c70.i_2 {
    /**
     * Picks the branch of apply_2: 0 and 1 expect a RegionInfoResponse, and any other value
     * expects a Boolean.
     */
    public final int kind;
    public final WaypointPresenter owner;
    public final Waypoint source;

    public AvailabilityMapper(WaypointPresenter waypointPresenter, Waypoint waypoint, int i) {
        this.kind = i;
        this.owner = waypointPresenter;
        this.source = waypoint;
    }

    @Override
    public final Object apply_2(Object value) {
        switch (this.kind) {
            case 0: {
                RegionInfoResponse area = (RegionInfoResponse) value;
                AccountKey latLng = GeoUtils.toLatLngOf(this.source);
                boolean enabled = this.owner.isFeatureEnabled;
                // Worked cases: a null area gives UNKNOWN, a zone hit with outOfArea true gives
                // AVAILABLE_ONLY_THIRD_PARTY, a hit with outOfArea false gives AVAILABLE, and no
                // hit gives NOT_AVAILABLE.
                ZoneAvailability result = area == null ? ZoneAvailability.UNKNOWN : ZoneHelper.containsZoneWithFlag(latLng, area, enabled) ? area.outOfArea ? ZoneAvailability.AVAILABLE_ONLY_THIRD_PARTY : ZoneAvailability.AVAILABLE : ZoneAvailability.NOT_AVAILABLE;
                return result;
            }
            case 1: {
                RegionInfoResponse response = (RegionInfoResponse) value;
                // Runs the same containment test as case 0 but returns its Boolean result
                // directly, without the null-area branch.
                return ZoneHelper.containsZoneWithFlag(GeoUtils.toLatLngOf(this.source), response, this.owner.isFeatureEnabled);
            }
            default: {
                z60.g_2 quote;
                if (!((Boolean) value)) {
                    // A false input fetches nothing and wraps k70.o_2.a instead.
                    quote = u9.i_2.u(k70.o_2.a);
                } else {
                    WaypointPresenter presenter = this.owner;
                    QuoteSource mapHost = presenter.mapHost;
                    Waypoint source = this.source;
                    // The quote is requested from the owner's mapHost for the waypoint's
                    // coordinates.
                    z60.g_2 fetch = mapHost.fetchQuote(GeoUtils.toLatLngOf(source));
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    z60.r_2 dataSource = presenter.dataSource;
                    fetch.getClass();
                    Objects.requireNonNull(unit, "unit is null");
                    Objects.requireNonNull(dataSource, "scheduler is null");
                    // Math.max(0L, 100L) is 100, so 100 is passed together with the owner's
                    // dataSource; the null checks above cover the unit and the scheduler.
                    z60.g_2 timer = u9.i_2.u(new k70.h_2(fetch, Math.max(0L, 100L), dataSource));
                    DispatchFunction error = new DispatchFunction(28);
                    z60.g_2 retry = timer.f(error);
                    SourceBinder success = new SourceBinder(source, 1);
                    // SourceBinder kinds 1 and 2 are bound to the same waypoint and attached one
                    // after the other, so the request ends with both applied.
                    z60.g_2 attempts = retry.g(success);
                    SourceBinder completion = new SourceBinder(source, 2);
                    attempts.getClass();
                    z60.g_2 request = u9.i_2.u(new k70.v_2(attempts, completion, 1));
                    quote = request;
                }
                return quote;
            }
        }
    }
}
