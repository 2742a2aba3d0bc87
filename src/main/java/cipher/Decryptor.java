package cipher;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Decrypts the config data that the app keeps or fetches with its AES key: the first 16 bytes are
 * the GCM IV, the rest the ciphertext with its 128-bit tag.
 */
public final class Decryptor {
    public final byte[] key;

    public Decryptor(byte[] key) {
        this.key = key;
    }

    public byte[] decrypt(byte[] data) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, data, 0, 16));
        return cipher.doFinal(data, 16, data.length - 16);
    }
}
