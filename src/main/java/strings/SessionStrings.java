package strings;

/**
 * The texts of the session's screens: coupon, order cancellation, contact and booking time, and
 * the titles of the car options.
 */
public interface SessionStrings extends app.strings.LabelSet {
    String couponDialogTitle();

    String couponDialogMessage();

    String invalidCodeText();

    String codeAlreadyUsedText();

    String codeUnavailableText();

    String activeHeader();

    String inactiveHeader();

    String feeTitle();

    String cancelConfirmTitle();

    String cancelConfirmMessage();

    String cancelConfirmNote();

    String infoMessage();

    String contactMessage();

    String chatLabel();

    /** The booking time note as the screen shows it. */
    String formatNote(String note);

    String cancel();

    String confirm();

    String backDescription();

    String closeDescription();

    /** The unit after a number of minutes. */
    String minutesSuffix();
}
