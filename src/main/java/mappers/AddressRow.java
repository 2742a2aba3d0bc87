package mappers;

/**
 * A listed address: a cell whose type is the list it is in (the mapper's kind) and whose value is
 * the address it shows, with its lines.
 */
public final class AddressRow extends list.TypedCell {
    public final String title;
    public final String subtitle;
    /** The id of the saved place the row shows (what its deletion names). */
    public int typeId;

    public AddressRow(Object value, int kind, String title, String subtitle) {
        super(kind, value);
        this.title = title;
        this.subtitle = subtitle;
    }
}
