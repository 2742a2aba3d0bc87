package options;

/** Holds the options that a builder is filled from. */
public class BuilderOptionsHolder {
    public final Object options;

    public BuilderOptionsHolder(Object options) {
        this.options = options;
    }
}
