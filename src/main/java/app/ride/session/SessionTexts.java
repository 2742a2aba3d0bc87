package app.ride.session;

/** The texts of the session's screens that its presenters read through the session. */
public interface SessionTexts {
    String backTitle();

    String cancelText();

    String optionsTitle();

    String promoText();

    String walletText();
}
