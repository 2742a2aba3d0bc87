/*
 * Sends a fixed state to a TariffAvailabilityFilter's emit when run: STATE_TIME_ZONE_OK_LOCAL in
 * mode 0, null in mode 1 and STATE_TIME_ZONE_GEOCODING in any other mode. TimeZoneLookup uses mode
 * 0 after falling back to the device zone.
 */
package app.pickup;

public final class TimeZoneStateRunnable implements c70.a_2
{
    public final int mode;

    public final TariffAvailabilityFilter filter;

    public TimeZoneStateRunnable(TariffAvailabilityFilter filter, int i)
    {
        this.mode = i;
        this.filter = filter;
    }

    @Override
    public final void run()
    {
        switch (this.mode)
        {
            case 0:
                this.filter.emit("STATE_TIME_ZONE_OK_LOCAL");
                break;
            case 1:
                this.filter.emit(null);
                break;
            default:
                this.filter.emit("STATE_TIME_ZONE_GEOCODING");
                break;
        }
    }
}
