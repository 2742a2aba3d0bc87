package app.checkout;

/** The texts of the payment-code screen, in the app's current language. */
public interface CheckoutTexts {
    String detailsText();

    String fawryInstructions();

    String pixInstructions();

    String copyCodeLabel();

    String regenerateCodeLabel();

    String codeErrorText();

    /** The text as the current language writes it (digits and signs included). */
    String localize(String text);
}
