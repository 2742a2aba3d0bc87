package app.trip;

/**
 * The texts of the trip payment screen, in the user's language: its title, subtitle and SOS hint,
 * and the labels of the ways to pay.
 */
public interface TripPaymentTexts {
    String title();
    String subtitle();
    String sosHint();
    String cardLabel();
    String cashLabel();
    String walletLabel();
    String corporateLabel();
    String payLabel();
}
