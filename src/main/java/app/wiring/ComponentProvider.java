package app.wiring;

/**
 * Provides the graph's component of one kind.
 */
public interface ComponentProvider extends s50.f_2 {
}
