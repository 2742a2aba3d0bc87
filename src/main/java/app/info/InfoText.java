package app.info;

import java.util.Objects;

/**
 * Text shown beside a map marker: a value and its unit (either may be null), such as "2" and
 * "min".
 */
public final class InfoText {
    public final String value;

    public final String unit;

    public InfoText(String value, String unit) {
        this.value = value;
        this.unit = unit;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof InfoText)) {
            return false;
        }
        InfoText text = (InfoText) other;
        return Objects.equals(value, text.value) && Objects.equals(unit, text.unit);
    }

    @Override
    public int hashCode() {
        return 31 * Objects.hashCode(value) + Objects.hashCode(unit);
    }

    @Override
    public String toString() {
        if (value == null) {
            return unit == null ? "" : unit;
        }
        return unit == null ? value : value + " " + unit;
    }
}
