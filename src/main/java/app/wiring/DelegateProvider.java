package app.wiring;

/**
 * Provides the graph's binding through a delegate.
 */
public interface DelegateProvider extends s50.f_2 {
}
