package app.fieldfilter;

import io.FieldFilter;

/** The filter of one field; see {@link FieldFilter}. */
public interface FieldSpec extends FieldFilter {
}
