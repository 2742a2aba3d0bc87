/*
 * Identity for a trip row with two separately compared parts. isSameKey compares keys and
 * isSameLabel compares labels, both through Objects.equals, so two null values count as equal.
 */
package app.trip;

import java.util.Objects;

import app.bind.Identity;

public final class TripKey extends Identity {
    public final String key;
    public final String label;

    public TripKey(String str, String str2) {
        this.key = str;
        this.label = str2;
    }

    @Override // app.bind.Identity
    public final boolean isSameLabel(Identity identity) {
        if (identity instanceof TripKey) {
            return Objects.equals(this.label, ((TripKey) identity).label);
        }
        // Any identity that is not a TripKey, including null, never matches.
        return false;
    }

    @Override // app.bind.Identity
    public final boolean isSameKey(Identity identity) {
        if (identity instanceof TripKey) {
            return Objects.equals(this.key, ((TripKey) identity).key);
        }
        return false;
    }
}
