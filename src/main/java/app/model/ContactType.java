/*
 * Pairs each contact kind with the integer code stored in its field.
 */
package app.model;

public enum ContactType {
    PHONE(1),
    EMAIL(2);

    public final int code;

    private ContactType(int code) {
        this.code = code;
    }
}
