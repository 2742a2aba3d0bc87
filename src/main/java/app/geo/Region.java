package app.geo;

import java.util.Objects;

/** The region a search or an order belongs to, known by its code. */
public final class Region {
    public final String code;

    public Region(String code) {
        this.code = code;
    }

    /** The region's id: its code. */
    public String id() {
        return code;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Region && Objects.equals(((Region) o).code, code);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(code);
    }

    @Override
    public String toString() {
        return code;
    }
}
