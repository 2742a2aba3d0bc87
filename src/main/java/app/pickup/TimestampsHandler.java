/*
 * Reports the result of a TimestampNode request. accept emits STATE_TIMESTAMPS_OK when the
 * Optional holds a list, even an empty list, and STATE_TIMESTAMPS_EMPTY when it is empty. apply_2
 * answers any error with an empty value carrying TimestampsStateRunnable mode 0.
 */
package app.pickup;

import java.util.List;
import java.util.Optional;

public final class TimestampsHandler implements c70.f_2, c70.i_2
{
    public final TimestampNode node;

    public TimestampsHandler(TimestampNode node)
    {
        this.node = node;
    }

    @Override
    public void accept(Object result)
    {
        Optional optionalTimestamps = (Optional) result;
        
        if (optionalTimestamps.isPresent()) {
            List timestamps = (List) optionalTimestamps.get();
            this.node.emit("STATE_TIMESTAMPS_OK");
        } else {
            this.node.emit("STATE_TIMESTAMPS_EMPTY");
        }
    }

    @Override
    public Object apply_2(Object obj)
    {
        Throwable error = (Throwable) obj;
        return z60.l.v(Optional.empty()).l(new TimestampsStateRunnable(this.node, 0));
    }
}
