package app.gateways;

import java.util.Collection;

/**
 * Told the payment gateways found, with the payment methods they were looked up for.
 */
public interface GatewaysListener {
    void accept(Collection<?> gateways, Collection<?> methods);
}
