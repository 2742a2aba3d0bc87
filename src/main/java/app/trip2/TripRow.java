package app.trip2;

import row.RowView;

/**
 * Row view for trip items; it adds no members to RowView.
 */
public interface TripRow extends RowView {
}
