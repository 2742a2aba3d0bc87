package app.modules;

/**
 * Provides the graph's CheckoutBus.
 */
public interface CheckoutBusProvider extends s50.f_2 {
}
