package options;

/** Where a payment-option screen takes the options it offers from. */
public interface OptionSource {
}
