package app.common;

/**
 * Small helpers shared by the app's value classes.
 */
public final class CommonUtils {

    private CommonUtils() {
    }

    /**
     * The state code boxed, for hashing it together with other fields.
     */
    public static Integer boxState(int state) {
        return Integer.valueOf(state);
    }
}
