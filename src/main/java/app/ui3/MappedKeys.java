/*
 * Holds one constant for each key the text field's key mapping tests. Each is built once, when the
 * class loads, by passing an Android KeyEvent key code through KeyCodes.toKey, so the mapping
 * compares key values rather than raw key codes.
 */
package app.ui3;

import android.view.KeyEvent;

import app.keycodes.KeyCodes;

/**
 * The keys that the text field's key mapping looks for, as key values made from Android key codes.
 */
public final class MappedKeys {
    public static final long DIRECTION_LEFT = KeyCodes.toKey(KeyEvent.KEYCODE_DPAD_LEFT);
    public static final long DIRECTION_RIGHT = KeyCodes.toKey(KeyEvent.KEYCODE_DPAD_RIGHT);
    public static final long DIRECTION_UP = KeyCodes.toKey(KeyEvent.KEYCODE_DPAD_UP);
    public static final long DIRECTION_DOWN = KeyCodes.toKey(KeyEvent.KEYCODE_DPAD_DOWN);
    public static final long H = KeyCodes.toKey(KeyEvent.KEYCODE_H);
    /**
     * KEYCODE_FORWARD_DEL is the key that deletes forward, after the cursor.
     */
    public static final long DELETE = KeyCodes.toKey(KeyEvent.KEYCODE_FORWARD_DEL);
    /**
     * Android's KEYCODE_DEL is the backspace key, which deletes backward.
     */
    public static final long BACKSPACE = KeyCodes.toKey(KeyEvent.KEYCODE_DEL);
    public static final long BACKSLASH = KeyCodes.toKey(KeyEvent.KEYCODE_BACKSLASH);
    public static final long MOVE_HOME = KeyCodes.toKey(KeyEvent.KEYCODE_MOVE_HOME);
    public static final long MOVE_END = KeyCodes.toKey(KeyEvent.KEYCODE_MOVE_END);
    public static final long Z = KeyCodes.toKey(KeyEvent.KEYCODE_Z);
    public static final long C = KeyCodes.toKey(KeyEvent.KEYCODE_C);
    public static final long INSERT = KeyCodes.toKey(KeyEvent.KEYCODE_INSERT);
    public static final long V = KeyCodes.toKey(KeyEvent.KEYCODE_V);
    public static final long X = KeyCodes.toKey(KeyEvent.KEYCODE_X);
    public static final long A = KeyCodes.toKey(KeyEvent.KEYCODE_A);
    public static final long Y = KeyCodes.toKey(KeyEvent.KEYCODE_Y);
    public static final long PAGE_UP = KeyCodes.toKey(KeyEvent.KEYCODE_PAGE_UP);
    public static final long PAGE_DOWN = KeyCodes.toKey(KeyEvent.KEYCODE_PAGE_DOWN);
    public static final long DIRECTION_CENTER = KeyCodes.toKey(KeyEvent.KEYCODE_DPAD_CENTER);
    public static final long ENTER = KeyCodes.toKey(KeyEvent.KEYCODE_ENTER);
    /**
     * The numeric keypad's Enter has its own key code, so a mapping that treats both Enter keys
     * alike must test ENTER and NUMPAD_ENTER.
     */
    public static final long NUMPAD_ENTER = KeyCodes.toKey(KeyEvent.KEYCODE_NUMPAD_ENTER);
    /**
     * The dedicated paste, cut and copy keys are separate key codes from the V, X and C letter
     * keys.
     */
    public static final long PASTE = KeyCodes.toKey(KeyEvent.KEYCODE_PASTE);
    public static final long CUT = KeyCodes.toKey(KeyEvent.KEYCODE_CUT);
    public static final long COPY = KeyCodes.toKey(KeyEvent.KEYCODE_COPY);
    public static final long TAB = KeyCodes.toKey(KeyEvent.KEYCODE_TAB);

    private MappedKeys() {
    }
}
