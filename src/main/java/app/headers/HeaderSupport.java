package app.headers;

/**
 * The version of the header format that requests are built with.
 */
public final class HeaderSupport {
    public static final int stable = 1;

    private HeaderSupport() {
    }
}
