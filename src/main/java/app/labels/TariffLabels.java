package app.labels;

/**
 * The section titles of the tariffs screen, in the user's language.
 */
public interface TariffLabels {
    String serviceTitle();

    String fareTitle();

    String paymentTitle();

    /** How a tariff's taximeter charges, in words. */
    String taximeterModeText(pricing.TaximeterMode mode);
}
