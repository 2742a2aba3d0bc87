package app.screens.factory;

/**
 * Provides the graph's screen registry.
 */
public interface RegistryProvider extends s50.f_2 {
}
