package app.store;

import java.util.Objects;

/** The key of a stored result: the query text, where it was asked from and the value it asked with. */
public class StoreKey {
    public final String query;
    public final Object location;
    public final Object value;

    public StoreKey(String query, Object location, Object value) {
        this.query = query;
        this.location = location;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof StoreKey)) {
            return false;
        }
        StoreKey key = (StoreKey) other;
        return Objects.equals(query, key.query) && Objects.equals(location, key.location) && Objects.equals(value, key.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(query, location, value);
    }
}
