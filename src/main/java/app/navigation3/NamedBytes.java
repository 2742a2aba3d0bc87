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
}
