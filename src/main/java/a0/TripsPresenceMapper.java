package a0;

import java.util.Collection;
import java.util.Optional;

/**
 * Maps a state the side menu reads, by kind: 6 the passenger's current trips to whether there are
 * any.
 */
public final class TripsPresenceMapper implements c70.i_2<Object, Object> {
    public final int kind;

    public TripsPresenceMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object trips) {
        if (trips instanceof Optional) {
            trips = ((Optional<?>) trips).orElse(null);
        }
        return trips instanceof Collection ? !((Collection<?>) trips).isEmpty() : trips != null;
    }
}
