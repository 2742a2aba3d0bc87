/*
 * Generates a session AES key on first request and encrypts text with RSA under a public key given
 * as Base64 of its X.509 encoding, returning the ciphertext as Base64. The two methods share no
 * state: encrypt never reads the cached session key.
 */
package app.crypto;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;

/**
 * Encrypts with RSA under a Base64 X.509 public key, giving Base64 text; holds the session's AES key,
 * made on first use, for the receiver to decrypt the rest with.
 */
public final class KeyEncryptor implements Encryptor {
    /**
     * Null until the first currentKey call; after that, every call returns the same Base64 string.
     */
    private String currentKey;

    /**
     * Synchronized so that two first calls cannot each generate and store a different key.
     */
    public synchronized String currentKey() {
        if (currentKey == null) {
            try {
                KeyGenerator generator = KeyGenerator.getInstance("AES");
                // A 256-bit key is 32 bytes, which Base64 encodes as 44 characters.
                generator.init(256);
                currentKey = Base64.getEncoder().encodeToString(generator.generateKey().getEncoded());
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException("Cannot make a session key", e);
            }
        }
        return currentKey;
    }

    @Override
    public String encrypt(String text, String publicKey) {
        try {
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(publicKey)));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            // A malformed Base64 key throws IllegalArgumentException; bad key bytes, or text over
            // the PKCS#1 limit (245 UTF-8 bytes for a 2048-bit key), throw
            // GeneralSecurityException; both are rethrown as IllegalStateException.
            throw new IllegalStateException("Cannot encrypt with the given key", e);
        }
    }
}
