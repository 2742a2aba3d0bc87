package app.flowcontrol;

import java.util.Collection;
import java.util.Collections;
import java.util.Optional;

/**
 * Readies the wallet's tip streams for the wallets list: kind 19 gives the tips as a collection
 * (none: empty), kind 18 whether a default tip is set.
 */
public final class FlowMapper implements c70.i_2 {
    public final int kind;

    public FlowMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply_2(Object value) {
        Object present = value instanceof Optional ? ((Optional) value).orElse(null) : value;
        if (kind == 19) {
            return present instanceof Collection ? present : Collections.emptyList();
        }
        return present instanceof Boolean ? present : present != null;
    }
}
