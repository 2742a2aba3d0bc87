package domain;

/** A tariff zone as the availability filter reads it: its settings. */
public class TariffZone {
    public Settings settings;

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
