package app.ride;

/**
 * Holds the session's payment config as the server gave it: its data, whose settings carry the
 * merchant key that card tokens are made with.
 */
public final class PaymentConfigHolder {
    public static final class Settings {
        public String merchantKey;
    }

    public static final class Data {
        public final Settings settings = new Settings();
    }

    public static final class Config {
        public final Data data = new Data();
    }

    public final Config config = new Config();
}
