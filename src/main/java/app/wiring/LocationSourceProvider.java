package app.wiring;

/**
 * Provides the graph's LocationSource.
 */
public interface LocationSourceProvider extends s50.f_2 {
}
