package app.text;

/** The payment texts: the payment prompts', the label of an amount to pay, and the labels of linked cards. */
public interface PaymentTexts {
    String paymentTitle(String method);

    String paymentMessage();

    /** The label of an amount still to be paid. */
    String toPay(String amount);

    String cardLabel(Object cardId, Object cardType);

    String noCardLabel();
}
