package app.trip.presentation;

/**
 * Row of a list that shows a field's name and value; a type only.
 */
public interface FieldRowItem {
}
