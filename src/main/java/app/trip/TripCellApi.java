package app.trip;

/**
 * View of a trip cell in a list; a type only.
 */
public interface TripCellApi extends TripInfoItemView {
}
