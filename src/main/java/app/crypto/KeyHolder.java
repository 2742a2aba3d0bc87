package app.crypto;

import java.security.Key;
import java.util.function.Supplier;

import app.keys.KeyProvider;

/** Holds where the page key comes from; key.get() gives it when a page is decrypted. */
public final class KeyHolder implements KeyProvider {
    public final Supplier<Key> key;

    public KeyHolder(Supplier<Key> key) {
        this.key = key;
    }
}
