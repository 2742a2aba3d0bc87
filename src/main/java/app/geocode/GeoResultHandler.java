package app.geocode;

import java.util.Optional;

import app.pickup.TimestampNode;

/**
 * Reports the result of geocoding a pickup location: OK when an address was found, EMPTY when
 * none was; an error leaves the location without an address.
 */
public final class GeoResultHandler implements c70.f_2, c70.i_2
{
    public final TimestampNode node;

    public GeoResultHandler(TimestampNode node)
    {
        this.node = node;
    }

    @Override
    public void accept(Object result)
    {
        Optional address = (Optional) result;
        if (address.isPresent()) {
            this.node.emit("STATE_PICKUP_WAYPOINT_OK");
        } else {
            this.node.emit("STATE_PICKUP_WAYPOINT_GEOCODING_EMPTY");
        }
    }

    @Override
    public Object apply_2(Object obj)
    {
        Throwable error = (Throwable) obj;
        return z60.l.v(Optional.empty()).l(new GeoStateRunnable(this.node, 2));
    }
}
