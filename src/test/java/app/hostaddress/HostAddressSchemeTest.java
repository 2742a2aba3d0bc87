/*
 * Checks equality of host address schemes. Two HostAddressSchemeRegular with equal host lists and
 * port are equal and hash alike, and a different port breaks equality. A regular scheme never
 * equals a HostAddressSchemeDns with the same hosts and port.
 */
package app.hostaddress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class HostAddressSchemeTest {
    /**
     * A fresh list on each call means equality must compare content, not a shared instance.
     */
    private static ArrayList<String> hosts() {
        return new ArrayList<>(List.of("a.example", "b.example"));
    }

    @Test
    public void schemesWithSameHostsAndPortAreEqual() {
        HostAddressSchemeRegular one = new HostAddressSchemeRegular(hosts(), 443);
        HostAddressSchemeRegular two = new HostAddressSchemeRegular(hosts(), 443);
        assertEquals(one, two);
        assertEquals(one.hashCode(), two.hashCode());
        assertNotEquals(one, new HostAddressSchemeRegular(hosts(), 8443));
    }

    @Test
    public void schemesOfOtherKindsNeverMatch() {
        HostAddressSchemeRegular regular = new HostAddressSchemeRegular(hosts(), 443);
        HostAddressSchemeDns dns = new HostAddressSchemeDns(hosts(), 443, new ArrayList<>());
        // Checking both directions keeps equals symmetric across the two kinds.
        assertNotEquals(regular, dns);
        assertNotEquals(dns, regular);
    }
}
