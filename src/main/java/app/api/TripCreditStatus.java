/*
 * Trip credit states numbered 1 to 4, with each number kept in both code and value.
 */
package app.api;

public enum TripCreditStatus {
    ACTIVE(1),
    USED(2),
    EXPIRED(3),
    CANCELLED(4);

    public final int code;

    public final int value;

    TripCreditStatus(int i) {
        this.code = i;
        this.value = i;
    }
}
