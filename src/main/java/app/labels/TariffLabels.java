package app.labels;

/**
 * The section titles of the tariffs screen, in the user's language.
 */
public interface TariffLabels {
    String serviceTitle();

    String fareTitle();

    String paymentTitle();

    /** The title of a fare row of this kind (a fixed fare's where fixed), in words. */
    String fareRowTitle(int type, boolean fixed);

    /** What a fixed fare's rate by the kilometre reads: included in its price. */
    String fareIncluded();

    /** How a tariff's taximeter charges, in words. */
    String taximeterModeText(pricing.TaximeterMode mode);
}
