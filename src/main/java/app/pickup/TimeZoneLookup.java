/*
 * Handles the outcome of a time zone lookup for a TariffAvailabilityFilter. A found result only
 * sets the filter's state to STATE_TIME_ZONE_OK. An error is logged, the filter's clock field is
 * cleared, and the lookup is answered with the device's default zone id and raw offset, with
 * TimeZoneStateRunnable mode 0 attached.
 */
package app.pickup;

import java.util.NoSuchElementException;
import java.util.TimeZone;

import requests.RequestException;
import logging.Logger2;
import app.model.AccountKey;

public final class TimeZoneLookup implements c70.f_2, c70.i_2
{
    public final TariffAvailabilityFilter filter;

    public TimeZoneLookup(TariffAvailabilityFilter filter)
    {
        this.filter = filter;
    }

    @Override
    public void accept(Object obj)
    {
        app.util4.KeyValuePair timeZone = (app.util4.KeyValuePair) obj;

        this.filter.emit("STATE_TIME_ZONE_OK");
    }

    @Override
    public Object apply_2(Object obj)
    {
        Throwable err = (Throwable) obj;
        TariffAvailabilityFilter clock = this.filter;
        Logger2 logger = clock.logger;

        AccountKey uri = (AccountKey) clock.clock;
        // Errors whose RequestException code is 1 skip logging but still take the device-zone
        // fallback.
        if (RequestException.codeOf(err) != 1)
        {
            if (err instanceof NoSuchElementException)
            {
                logger.info("Zero results for geocoding timezone in point: ".concat(String.valueOf(uri)));
            }
            else
            {
                logger.warn("Error on geocoding timezone in point: " + String.valueOf(uri) + " " + err.getMessage(), err);
            }
        }

        clock.clock = null;

        // fall back to the device time zone
        TimeZone localZone = TimeZone.getDefault();

        String defaultTimezone = localZone.getID();
        // getRawOffset is in milliseconds and ignores daylight saving, so a zone at UTC+1 gives
        // 3600000 even in summer.
        Long defaultTimezoneOffset = (long) localZone.getRawOffset();

        return z60.l.v(new app.util4.KeyValuePair(defaultTimezone, defaultTimezoneOffset)).l(new TimeZoneStateRunnable(clock, 0));
    }
}
