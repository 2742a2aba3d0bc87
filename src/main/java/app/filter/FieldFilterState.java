package app.filter;

import io.FieldFilter;

/** The filter of one field; see {@link FieldFilter}. */
public interface FieldFilterState extends FieldFilter {
}
