// Stand-in for Compose's key value class (androidx.compose.ui.input.key.Key): a key is a packed
// long; two are the same key when the longs are equal.
package app.input;

public final class Key {
    private Key() {
    }

    public static boolean matches(long key, long other) {
        return key == other;
    }
}
