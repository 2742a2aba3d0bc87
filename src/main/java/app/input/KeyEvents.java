package app.input;

import android.view.KeyEvent;

import app.keycodes.KeyCodes;

/**
 * Reads the key value of a key event.
 */
public final class KeyEvents {
    private KeyEvents() {
    }

    public static long keyOf(KeyEvent event) {
        return KeyCodes.toKey(event.getKeyCode());
    }
}
