package scheme;

/**
 * The scheme of a record: for each field index, the scheme of the group it holds. Not the text
 * form's io.FieldFilter, which shares the simple name.
 */
public interface FieldFilter {
    /** A record that names no fields and is not strict. */
    FieldFilter DEFAULT = new RecordScheme(0, "", false);

    /** The scheme of field {@code index}. */
    io.FieldGroupScheme getScheme(int index);

    boolean isDefault();
}
