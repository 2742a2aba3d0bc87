package pickup;

import java.util.Optional;

/** Maps the order's pickup time to whether the order is scheduled (a time is set; 0 is for now). kind 0 is the one callers make. */
public final class PickupFilter implements c70.i_2<Object, Object> {
    public final int kind;

    public PickupFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object pickupTime) {
        if (pickupTime instanceof Optional) {
            return ((Optional) pickupTime).isPresent();
        }
        return pickupTime instanceof Long && (Long) pickupTime > 0L;
    }
}
