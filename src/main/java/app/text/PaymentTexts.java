package app.text;

/** The payment texts, with the labels of linked cards. */
public interface PaymentTexts extends app.flow.PaymentTexts {
    String cardLabel(Object cardId, Object cardType);

    String noCardLabel();
}
