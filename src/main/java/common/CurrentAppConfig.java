package common;

/** The app's configuration as it stands now (current): the app's info among it. */
public final class CurrentAppConfig {
    /** One state of the configuration. */
    public static final class Snapshot {
        public Object info;
    }

    public volatile Snapshot current = new Snapshot();
}
