package app.registry;

/**
 * The registry of providers that the app hands to its module.
 */
public interface ProviderRegistry extends s50.f_2 {
}
