/*
 * Hashes input with SHA-256 and keeps a prefix of the 32-byte result, its length fixed per
 * instance.
 */
package digest;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

/** The first {@code size} bytes of the SHA-256 digest. */
public final class ByteDigest {
    private final int size;

    public ByteDigest(int size) {
        this.size = size;
    }

    public byte[] digest(byte[] input) {
        try {
            // Arrays.copyOf cuts the digest to size; a size above 32 pads with zero bytes, and a
            // negative one throws.
            return Arrays.copyOf(MessageDigest.getInstance("SHA-256").digest(input), size);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
