package options;

/**
 * An option as it arrives: its label and value.
 */
public final class RawOption {
    public final String label;

    public final Object value;

    public RawOption(String label, Object value) {
        this.label = label;
        this.value = value;
    }
}
