/*
 * Pairs a host name with a HostKey as a value object. Two pairs are equal when both parts are
 * equal, with nulls allowed, and the hash is built from the same two parts.
 */
package pinning.pairs;

import java.util.Objects;

import keys.HostKey;

public final class HostKeyPair {
    public final String host;
    public final HostKey key;

    public HostKeyPair(String host, HostKey key) {
        this.host = host;
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null || HostKeyPair.class != obj.getClass()) return false;
        HostKeyPair fingerprintLogOrBuilder = (HostKeyPair) obj;
        return Objects.equals(this.host, fingerprintLogOrBuilder.host) && Objects.equals(this.key, fingerprintLogOrBuilder.key);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.host, this.key);
    }
}
