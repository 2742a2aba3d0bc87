package io;

import scheme.RecordFieldScheme;
import scheme.GroupScheme;

/**
 * The scheme of a group of fields: whether it is required or optional, and for each index the
 * scheme of the record it holds.
 */
public interface FieldGroupScheme {
    /** A field that no scheme names, in a record that is not strict: optional. */
    FieldGroupScheme DEFAULT = new GroupScheme("", false, true);

    /** A field that no scheme names, in a strict record: required. */
    FieldGroupScheme STRICT_DEFAULT = new GroupScheme("", true, false);

    boolean isRequired();

    boolean isDefault();

    boolean isOptional();

    /** The scheme of the record at {@code index}. */
    RecordFieldScheme getScheme(int index);
}
