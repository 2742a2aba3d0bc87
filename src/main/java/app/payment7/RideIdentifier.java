/*
 * Identifies a ride by a numeric id or, when none is set, by an external trip object. equals
 * compares numeric ids whenever either side has one, and falls back to the external ids only when
 * both numeric ids are null. hashCode follows the same choice, so equal identifiers hash alike.
 */
package app.payment7;

import java.util.Objects;

import entities.TripSheetController;

public final class RideIdentifier {

    public Long numericId;
    public TripSheetController externalId;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class<?> c = o.getClass();
            if (RideIdentifier.class == c) {
                RideIdentifier other = (RideIdentifier) o;
                Long numericId = this.numericId;
                if (numericId == null && other.numericId == null) {
                    return Objects.equals(this.externalId, other.externalId);
                }
                return Objects.equals(numericId, other.numericId);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Long numericId = this.numericId;
        if (numericId != null) {
            return numericId.hashCode();
        }
        return Objects.hashCode(this.externalId);
    }
}
