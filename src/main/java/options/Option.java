package options;

/**
 * An option that the user can choose: its label and value.
 */
public final class Option {
    public final String label;

    public final Object value;

    public Option(String label, Object value) {
        this.label = label;
        this.value = value;
    }

    @Override
    public String toString() {
        return label;
    }
}
