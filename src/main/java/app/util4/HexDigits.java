package app.util4;

/**
 * The hexadecimal digits, by value.
 */
public final class HexDigits {
    public static final char[] digits = "0123456789abcdef".toCharArray();

    private HexDigits() {
    }
}
