package options;

/** How a payment-option screen offers its options. */
public interface OptionConfig {
}
