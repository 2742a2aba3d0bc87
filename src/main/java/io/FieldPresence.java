package io;

/** The filter of one field; see {@link FieldFilter}. */
public interface FieldPresence extends FieldFilter {
}
