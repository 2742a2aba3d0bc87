package app.data;

/**
 * Provides the graph's ListenerSet.
 */
public interface ListenerSetProvider extends s50.f_2 {
}
