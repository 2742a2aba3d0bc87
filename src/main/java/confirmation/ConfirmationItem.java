package confirmation;

/**
 * One row of a confirmation list: the name shown and its value.
 */
public final class ConfirmationItem {
    public final String name;
    public final Object value;
    /** The value as the row shows it. */
    public final String unit;

    public ConfirmationItem(String name, Object value) {
        this.name = name;
        this.value = value;
        this.unit = value == null ? null : value.toString();
    }
}
