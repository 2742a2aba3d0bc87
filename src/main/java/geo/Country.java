package geo;

/**
 * A country the card form offers: its name, its dialling code and the region it belongs to.
 */
public final class Country {
    public final String displayName;

    public final String code;

    public final String region;

    public Country(String displayName, String code, String region) {
        this.displayName = displayName;
        this.code = code;
        this.region = region;
    }

    public String name() {
        return displayName;
    }

    /** The region, or the name where the country has none. */
    public String regionLabel() {
        return region != null ? region : displayName;
    }
}
