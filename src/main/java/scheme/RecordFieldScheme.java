package scheme;

/**
 * The scheme of a record: for each field index, the scheme of the group it holds.
 */
public interface RecordFieldScheme {
    /** A record that names no fields and is not strict. */
    RecordFieldScheme DEFAULT = new RecordScheme(0, "", false);

    /** The scheme of field {@code index}. */
    io.FieldGroupScheme getScheme(int index);

    boolean isDefault();
}
