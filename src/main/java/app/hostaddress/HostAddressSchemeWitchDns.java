/*
 * Describes a host address scheme made of a witchDnsList plus the port kept by HostAddressScheme,
 * compared and hashed by value.
 */
package app.hostaddress;

import java.util.ArrayList;
import java.util.Objects;

public final class HostAddressSchemeWitchDns extends HostAddressScheme {

    public final ArrayList witchDnsList;

    public HostAddressSchemeWitchDns(ArrayList arrayList, Integer num) {
        super(num);
        this.witchDnsList = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        // Only an object of exactly this class, with equal super state and an equal list compared
        // element by element, matches.
        if (obj != null && HostAddressSchemeWitchDns.class == obj.getClass() && super.equals(obj)) {
            return this.witchDnsList.equals(((HostAddressSchemeWitchDns) obj).witchDnsList);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the port (0 when null) together with the list, the fields equals compares.
        return Objects.hash(Objects.hashCode(this.port), this.witchDnsList);
    }

    @Override
    public final String toString() {
        return "HostAddressSchemeWitchDns{witchDnsList=" + this.witchDnsList + ", port=" + this.port + '}';
    }
}
