package app.flow;

/** The texts of the payment prompts, in the user's language. */
public interface PaymentTexts {
    String paymentTitle(String method);

    String paymentMessage();
}
