package app.view;

/**
 * Gives the activity that is on screen now, for flows that need to start something from it.
 */
public interface ActivitySource {
}
