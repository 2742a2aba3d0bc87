// Stand-in for CameraX's camera states (y.CameraStates): the internal states in order, their names
// and the index that a switch over them reads.
package y;

public final class CameraStates {
    public static final int INITIALIZED = 0;
    public static final int PENDING_OPEN = 1;
    public static final int OPENING = 2;
    public static final int OPENED = 3;
    public static final int CONFIGURED = 4;
    public static final int CLOSING = 5;
    public static final int REOPENING = 6;
    public static final int RELEASING = 7;
    public static final int RELEASED = 8;
    private static final String[] NAMES = {"INITIALIZED", "PENDING_OPEN", "OPENING", "OPENED", "CONFIGURED", "CLOSING", "REOPENING", "RELEASING", "RELEASED"};
    // The index each state has in a switch: closing 1, releasing 4, reopening 6.
    private static final int[] ORDINALS = {2, 3, 5, 7, 8, 1, 6, 4, 9};

    public static String stateName(int state) {
        return state >= 0 && state < NAMES.length ? NAMES[state] : "UNKNOWN";
    }

    public static int ordinalOf(int state) {
        return state >= 0 && state < ORDINALS.length ? ORDINALS[state] : 0;
    }
}
