/*
 * Holds a host name with the public key hashes pinned for it, compared and hashed by content.
 * deepEquals and deepHashCode look inside each inner byte array, so separately built but equal
 * hash lists match.
 */
package tls.config;

import java.util.Arrays;
import java.util.Objects;

import text.TextUtil;

public final class CertificatePinning {

    public final byte[][] publicKeyHashes;
    public final String hostname;

    public CertificatePinning(String hostname, byte[][] publicKeyHashes) {
        this.publicKeyHashes = publicKeyHashes;
        this.hostname = hostname;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || CertificatePinning.class != obj.getClass()) return false;
        CertificatePinning certificatePinning = (CertificatePinning) obj;
        return Arrays.deepEquals(this.publicKeyHashes, certificatePinning.publicKeyHashes) && Objects.equals(this.hostname, certificatePinning.hostname);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(Arrays.deepHashCode(this.publicKeyHashes), this.hostname);
    }

    @Override
    public final String toString() {
        // Arrays.toString prints each inner byte array by its default object text, not its bytes.
        String arrays = Arrays.toString(this.publicKeyHashes);
        return TextUtil.concat("CertificatePinning{hostname='", this.hostname, "', publicKeyHashes=", arrays, "}");
    }
}
