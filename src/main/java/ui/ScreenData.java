package ui;

/**
 * What a controller builds for its screen (createScreen): the view, with the texts, icons and
 * bindings it shows.
 */
public interface ScreenData {
}
