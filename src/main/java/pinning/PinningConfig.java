package pinning;

/** A host and the public key hashes its certificates must match, from the pinning config. */
public final class PinningConfig {
    public final String host;
    public final byte[][] pins;

    public PinningConfig(String host, byte[][] pins) {
        this.host = host;
        this.pins = pins;
    }
}
