package app.api;

/**
 * The kind of a message that a tariff or an order carries: a transactional notice or a cancellation notice.
 */
public enum NoticeType {
    TRANSACTIONAL,
    CANCELLATION
}
