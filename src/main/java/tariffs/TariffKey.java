package tariffs;

import java.util.Objects;

/** What a tariff is known by among the order's tariffs: its id. */
public final class TariffKey {
    public final Object id;

    public TariffKey(Object id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TariffKey && Objects.equals(id, ((TariffKey) o).id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }

    @Override
    public String toString() {
        return String.valueOf(id);
    }
}
