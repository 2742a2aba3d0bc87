/*
 * Describes a host address scheme of host names plus IP types, on top of the port kept by
 * HostAddressScheme, with value-style equality, hashing and text.
 */
package app.hostaddress;

import java.util.ArrayList;
import java.util.Objects;

public final class HostAddressSchemeDns extends HostAddressScheme {

    public final ArrayList hostList;

    public final ArrayList ipTypes;

    public HostAddressSchemeDns(ArrayList arrayList, Integer num, ArrayList arrayList2) {
        super(num);
        this.hostList = arrayList;
        this.ipTypes = arrayList2;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality needs the exact same class, so other schemes never match. super.equals must
        // also agree before both lists are compared element by element.
        if (obj != null && HostAddressSchemeDns.class == obj.getClass() && super.equals(obj)) {
            HostAddressSchemeDns hostAddressSchemeDns = (HostAddressSchemeDns) obj;
            return this.hostList.equals(hostAddressSchemeDns.hostList) && this.ipTypes.equals(hostAddressSchemeDns.ipTypes);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the port's hash (0 when the port is null) with both lists, the same fields equals
        // compares here.
        return Objects.hash(Objects.hashCode(this.port), this.hostList, this.ipTypes);
    }

    @Override
    public final String toString() {
        return "HostAddressSchemeDns{hostList=" + this.hostList + ", ipTypes=" + this.ipTypes + ", port=" + this.port + '}';
    }
}
