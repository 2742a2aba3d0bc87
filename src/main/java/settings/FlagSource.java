package settings;

/**
 * Where the feature flags come from: the holder of the current flags. The account's ETA
 * subscription is one: its holder keeps the flags beside the account's config and profile.
 */
public class FlagSource {

    /** Holds the current flags. */
    public static class Holder {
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
