/*
 * Order failure reasons, each carrying a fixed integer code from 0 to 3.
 */
package app.api;

public enum OrderErrorCode {
    ORDER_NOT_FOUND(0),
    TOO_LATE(1),
    ORDER_IS_ACTIVE(2),
    INVALID_INPUT(3);

    private OrderErrorCode(int code) {
        this.code = code;
    }

    public final int code;
}
