package app.keycodes;

/**
 * Key values made from Android key codes: the code stands in the upper 32 bits.
 */
public final class KeyCodes {
    private KeyCodes() {
    }

    public static long toKey(int keyCode) {
        return ((long) keyCode) << 32;
    }
}
