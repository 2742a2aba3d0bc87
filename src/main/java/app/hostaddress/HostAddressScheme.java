package app.hostaddress;

import java.util.Objects;

/**
 * Way of reaching the service's hosts; the port is optional.
 */
public abstract class HostAddressScheme {
    public final Integer port;

    public HostAddressScheme(Integer port) {
        this.port = port;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof HostAddressScheme && Objects.equals(this.port, ((HostAddressScheme) obj).port);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.port);
    }
}
