package common;

import availability.ServiceAvailability;

/**
 * The pickup field's functions of the service's availability, by kind: 21 keeps an availability
 * once it is known, 22 tells whether the service can be ordered there (by the app's own drivers or
 * a third party).
 */
public final class CommonFunctions implements c70.i_2, c70.j_2 {
    public final int kind;

    public CommonFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object obj) {
        // kind 21
        return obj != ServiceAvailability.UNKNOWN;
    }

    @Override
    public Object apply(Object obj) {
        // kind 22
        return obj == ServiceAvailability.AVAILABLE || obj == ServiceAvailability.AVAILABLE_ONLY_THIRD_PARTY;
    }
}
