package app.places;

/**
 * The main screen as its view lookups see it: the activity that holds the map and the sheet's views.
 */
public interface CustomerMainView {
}
