package app.fares;

/**
 * A row of the fares screen's info section: a title and subtitle with progress, info and chevron
 * slots.
 */
public interface FaresInfoSection extends app.tiles.RowView {
}
