package defaults;

import java.util.Collections;
import java.util.Set;

/** The pickup points that a pickup starts with before the passenger picks any: none here. */
public final class PickupDefaults {
    public static final Set<Object> ids = Collections.emptySet();

    private PickupDefaults() {
    }
}
