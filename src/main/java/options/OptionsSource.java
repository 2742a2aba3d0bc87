package options;

/** Holds the options that a builder is filled from. */
public class OptionsSource {
    public final Object options;

    public OptionsSource(Object options) {
        this.options = options;
    }
}
