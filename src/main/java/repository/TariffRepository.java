package repository;

import app.api.TimeZoneRequest;
import app.api.TimeZoneResponse;
import app.dispatch10.BusSessionHolder;
import app.model.AccountKey;
import app.util4.KeyValuePair;
import reactive.ValueSource;

/**
 * Asks the server about the places an order is booked from: the time zone at a point, over the
 * session's message bus.
 */
public final class TariffRepository {
    /** The session whose bus carries the requests (a BusSessionHolder). */
    public Object sessionHolder;

    public TariffRepository(Object sessionHolder) {
        this.sessionHolder = sessionHolder;
    }

    /**
     * The time zone at point, in the region the user books in: its id and its offset in ms, as a
     * key-value pair.
     */
    public ValueSource loadZone(AccountKey point, Object regionId) {
        TimeZoneRequest request = new TimeZoneRequest();
        request.point = point;
        request.timestamp = System.currentTimeMillis();
        z60.s_2 reply = ((BusSessionHolder) sessionHolder).bus.client.send(request);
        return ValueSource.source(reply.map(response -> {
            TimeZoneResponse zone = (TimeZoneResponse) response;
            return new KeyValuePair(zone.timeZoneId, zone.timezoneOffset);
        }));
    }
}
