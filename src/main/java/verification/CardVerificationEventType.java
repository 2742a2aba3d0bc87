package verification;

/**
 * What the card's 3-D Secure web screen reports; the presenter switches on the ordinal: progress
 * shown or hidden (payload: Boolean), a page to load by URL, inline HTML to load, the
 * verification failed, the payment message to show.
 */
public enum CardVerificationEventType {
    PROGRESS,
    LOAD_URL,
    LOAD_HTML,
    VERIFICATION_FAILED,
    PAYMENT_MESSAGE,
}
