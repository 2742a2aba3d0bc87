/*
 * Immutable pair of an Address2 value and a code string, neither of them checked for null.
 */
package app.order.ui;

import app.model.Address2;

public final class RideInfo{
    public final Address2 profile;
    public final String code;

    public RideInfo(Address2 profile, String code) {
        this.profile=profile;
        this.code=code;
    }
}
