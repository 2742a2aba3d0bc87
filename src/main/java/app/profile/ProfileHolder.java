package app.profile;

/**
 * The current profile as a step reads it: its data, whose settings hold what the profile requires
 * (a card requirement, for one).
 */
public final class ProfileHolder {
    public final Data data;

    public ProfileHolder(Object settings) {
        this.data = new Data(settings);
    }

    /** The profile's data. */
    public static final class Data {
        public final Object settings;

        public Data(Object settings) {
            this.settings = settings;
        }
    }
}
