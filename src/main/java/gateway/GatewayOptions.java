package gateway;

/**
 * Options of a payment gateway lookup.
 */
public interface GatewayOptions {
}
