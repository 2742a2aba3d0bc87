/*
 * Wraps a service type as a one-entry analytics map under service_type, which toString prints.
 */
package app.passenger.dispatch;

import app.api.ServiceType;
import java.util.Collections;
import java.util.Map;

/** Analytics parameters carrying the service type an event happened in. */
public final class ServiceTypeParams {
    public final ServiceType serviceType;
    public final int kind;

    public ServiceTypeParams(ServiceType serviceType, int kind) {
        this.serviceType = serviceType;
        this.kind = kind;
    }

    public Map<String, Object> toMap() {
        // The map cannot be changed and keeps its single key even when serviceType is null;
        // calling put on it throws UnsupportedOperationException.
        return Collections.singletonMap("service_type", serviceType);
    }

    @Override
    public String toString() {
        return toMap().toString();
    }
}
