package app.modules;

/**
 * Module of the app's core bindings (the root graph is built with it). Its bindings are made by the graph's factories, so it holds no state.
 */
public final class CoreModule {
}
