package domain;

/** A tariff zone as the availability filter reads it: its settings and the tariffs it offers. */
public class TariffZone {
    public Settings settings;
    /** The tariffs offered in the zone (app.api.Tariff), or null when none are known. */
    public java.util.List tariffs;

    public TariffZone(Settings settings) {
        this.settings = settings;
    }

    /** A zone's settings: whether its orders take a destination. */
    public static class Settings {
        public Availability availability;

        public Settings(Availability availability) {
            this.availability = availability;
        }
    }
}
