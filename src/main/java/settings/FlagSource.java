package settings;

/**
 * Where the feature flags come from: the holder of the current flags.
 */
public final class FlagSource {

    /** Holds the current flags. */
    public static final class Holder {
        public volatile Object flags;

        public Holder(Object flags) {
            this.flags = flags;
        }
    }

    public final Holder holder;

    public FlagSource(Holder holder) {
        this.holder = holder;
    }
}
