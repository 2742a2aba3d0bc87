package app.modules;

/**
 * Module of the network bindings; the child graph's config, handler and flags bindings read the parent's component holder through it (see app.di.ModuleFactory). Its bindings are made by the graph's factories, so it holds no state.
 */
public final class NetworkModule {
}
