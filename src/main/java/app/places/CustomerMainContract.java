package app.places;

/**
 * The main map screen's contract: the object that the main screen's view models are read from is
 * its activity, seen through this type.
 */
public interface CustomerMainContract {
}
