package wiring;

/**
 * The binding that gives the app's message bus to the payment account module.
 */
public interface BusModuleProvider extends c80.a_2 {
}
