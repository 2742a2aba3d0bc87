package io;

/** The filter of one field; see {@link FieldFilter}. */
public interface FieldSelection extends FieldFilter {
}
