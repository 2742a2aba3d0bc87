package app.ride.session;

/** The texts of the session's screens that its presenters read through the session. */
public interface SessionTexts {
    String backTitle();

    /** The label of the button that reaches support. */
    String supportLabel();

    String cancelText();

    String optionsTitle();

    String promoText();

    String walletText();

    String headerText();

    String sosText();

    String titleText();

    String callText();

    String searchTitleText();

    String cancelTripText();

    String tipsHintText();

    String addCardText();

    String changeTipsText();

    String completingPreviousOrderText();

    String startedTitle();

    String arrivedTitle();

    String arrivedSubtitle();

    String transferringTitle();

    String destinationPlaceholder();

    String waypointSelectedHint();

    String preOrderTimeText(String time);

    String recreateFailedTitle();

    String failureMessage();

    String failureRetryMessage();

    String failureFinalMessage();

    String shareText(String link);

    /** The trip's share row. */
    String shareTitle();

    /** The trip's details row. */
    String tripDetailsTitle();

    /** The question whether to cancel the trip: its title, message and buttons (keep it, cancel it). */
    String infoTitle();

    String infoMessage();

    String infoSecondaryButton();

    String infoPrimaryButton();

    String tipsAmountText(String amount);

    String noTipsText();

    String messagesText();

    String unreadMessagesText();

    /** The session's trip updates as they arrive, which the trip screen follows. */
    Object getUpdates();
}
