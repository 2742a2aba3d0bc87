package app.payment.form;

/** The card form's own texts: a message for each field it rejects, and its confirm button. */
public interface CardFormTexts {
    String invalidCardNumberText();

    String invalidExpiryText();

    String invalidCvvText();

    String invalidPostalCodeText();

    String confirmText();
}
