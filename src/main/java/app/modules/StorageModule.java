package app.modules;

/**
 * Module of the storage bindings of the child graph. Its bindings are made by the graph's factories, so it holds no state.
 */
public final class StorageModule {
}
