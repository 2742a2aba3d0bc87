package app.fares;

/**
 * The fares screen as its view lookups see it: the activity that holds the screen's views.
 */
public interface FaresHost {
}
