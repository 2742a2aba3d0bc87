package app.keys;

/** Gives the key that a web screen's inline page content is decrypted with. */
public interface KeyProvider {
}
