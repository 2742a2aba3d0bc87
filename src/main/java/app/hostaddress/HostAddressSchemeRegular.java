/*
 * Describes a host address scheme that is only a list of hosts plus the port kept by
 * HostAddressScheme, compared and hashed by value.
 */
package app.hostaddress;

import java.util.List;
import java.util.Objects;

public final class HostAddressSchemeRegular extends HostAddressScheme {

    public final List hostList;

    public HostAddressSchemeRegular(List list, Integer num) {
        super(num);
        this.hostList = list;
    }

    @Override
    public final boolean equals(Object obj) {
        // Requires the exact same class and agreement from super.equals. Objects.equals then lets
        // two null host lists match.
        if (obj != null && HostAddressSchemeRegular.class == obj.getClass()) {
            if (!super.equals(obj)) {
                return false;
            }
            return Objects.equals(this.hostList, ((HostAddressSchemeRegular) obj).hostList);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The port's hash is 0 when the port is null, so such schemes still hash by their host
        // list.
        return Objects.hash(Objects.hashCode(this.port), this.hostList);
    }

    @Override
    public final String toString() {
        return "HostAddressSchemeRegular{hostList=" + this.hostList + ", port=" + this.port + '}';
    }
}
