package hashing;

/**
 * Steps of a field-by-field hash code.
 */
public final class HashUtil {

    private HashUtil() {
    }

    /**
     * Adds the value's hash to the running hash and multiplies by the factor.
     */
    public static int combine(float value, int hash, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }
}
