package wiring;

/**
 * The binding that gives the app's message bus to the DI graph.
 */
public interface BusProvider extends s50.f_2 {
}
