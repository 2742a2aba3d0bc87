package validation;

/**
 * Checks of operator arguments.
 */
public final class Arguments {
    private Arguments() {
    }

    /**
     * Throws when the value is not positive.
     */
    public static int validate(int value, String name) {
        if (value <= 0) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + value);
        }
        return value;
    }
}
