package app.session;

/** What a payment is for: the general kind, where nothing narrower applies. */
public enum Category {
    GENERAL
}
