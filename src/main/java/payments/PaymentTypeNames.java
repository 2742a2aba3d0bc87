package payments;

/**
 * The names of the payment types, in the user's language.
 */
public interface PaymentTypeNames {
    String cash();

    String card();

    String terminal();

    String wallet();
}
