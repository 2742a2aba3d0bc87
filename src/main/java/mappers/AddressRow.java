package mappers;

/** A listed address: the value it shows, the list it is in (the mapper's kind) and its lines. */
public final class AddressRow {
    public final Object value;
    public final int kind;
    public final String title;
    public final String subtitle;

    public AddressRow(Object value, int kind, String title, String subtitle) {
        this.value = value;
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
    }
}
