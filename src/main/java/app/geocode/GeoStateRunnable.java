package app.geocode;

import app.pickup.TimestampNode;

/**
 * Emits a fixed pickup waypoint state by mode: 0 no pickup location, 1 geocoding, any other mode
 * a location whose address could not be found.
 */
public final class GeoStateRunnable implements c70.a_2
{
    public final int mode;

    public final TimestampNode node;

    public GeoStateRunnable(TimestampNode node, int i)
    {
        this.mode = i;
        this.node = node;
    }

    @Override
    public final void run()
    {
        switch (this.mode)
        {
            case 0:
                this.node.emit("STATE_PICKUP_WAYPOINT_EMPTY");
                break;
            case 1:
                this.node.emit("STATE_PICKUP_WAYPOINT_GEOCODING");
                break;
            default:
                this.node.emit("STATE_PICKUP_WAYPOINT_OK_WITHOUT_ADDRESS");
                break;
        }
    }
}
