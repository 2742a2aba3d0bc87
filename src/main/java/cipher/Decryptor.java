package cipher;

import java.security.GeneralSecurityException;

/**
 * The config data's decryptor, over the app's key. The app's own encrypted content is not decoded
 * here: every decrypt fails, and its callers keep no values from it.
 */
public final class Decryptor {
    public final byte[] key;

    public Decryptor(byte[] key) {
        this.key = key;
    }

    public byte[] decrypt(byte[] data) throws GeneralSecurityException {
        throw new GeneralSecurityException("the app's encrypted config is not decoded here");
    }
}
