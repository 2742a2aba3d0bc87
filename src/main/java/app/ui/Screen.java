package app.ui;

/**
 * A screen that a controller builds for itself (createScreen): what its view shows and does.
 */
public interface Screen {
}
