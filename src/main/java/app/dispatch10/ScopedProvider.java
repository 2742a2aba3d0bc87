package app.dispatch10;

/**
 * Provides the graph's binding within its scope.
 */
public interface ScopedProvider extends s50.f_2 {
}
