/*
 * A trip row view type that adds nothing to RowView.
 */
package app.trip2;

import app.tiles.RowView;

public interface TripRow extends RowView {
}
