package app.topup.events;

/**
 * What the copy-code view reports; the screen switches on the ordinal: close, copy, confirm.
 */
public enum CopyCodeEventType {
    CLOSE,
    COPY_CODE,
    CONFIRM,
}
