package app.selection;

import java.util.Objects;

import app.model.EntityId;

/**
 * What a map item is known by: the entity's id and its type (1 for a plain entity, a driver's
 * vehicle style otherwise). Two keys with the same id and type are the same key.
 */
public final class Keyed {
    public final EntityId id;
    public final int type;

    public Keyed(EntityId id, int type) {
        this.id = id;
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Keyed)) {
            return false;
        }
        Keyed that = (Keyed) other;
        return type == that.type && Objects.equals(id, that.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, type);
    }
}
