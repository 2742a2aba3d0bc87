package app.navigation3;

/**
 * Pairs a name with bytes. The array is kept as given, so caller changes show through.
 */
public final class NamedBytes {

    public final String name;
    public final byte[] bytes;

    public NamedBytes(String name, byte[] bytes) {
        this.name = name;
        this.bytes = bytes;
    }

    /** A name with a text, kept as its UTF-8 bytes (null stays null). */
    public NamedBytes(String name, String text) {
        this(name, text == null ? null : text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
}
