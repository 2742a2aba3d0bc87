package app.placetype;

/**
 * A row of the edit-place screen's list of place types (home, work...); it names no members of
 * its own.
 */
public interface PlaceTypeRow {
}
