package app.modules;

/**
 * A module of the app's dependency graph that repositories are built from; each repository casts
 * it to the module type that holds its services.
 */
public interface Module {
}
