package app.crypto;

/** Encrypts text for a receiver with the receiver's public key. */
public interface Encryptor {
    String encrypt(String text, String publicKey);
}
