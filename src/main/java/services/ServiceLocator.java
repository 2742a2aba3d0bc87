package services;

/**
 * The common labels of the session's dialogs.
 */
public interface ServiceLocator {
    String okLabel();

    String confirmLabel();

    String cancelLabel();

    String keepOrderLabel();

    String gotItLabel();

    String contactTitle();

    String messageLabel();

    String closeLabel();

    String callLabel();

    /** The cancellation fee message around the formatted amount. */
    String feeMessage(String amount);
}
