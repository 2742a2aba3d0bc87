/*
 * Two document kinds, each sent as its code, 1 or 2, with value set to the same number.
 */
package app.api;

/** Sent as {@link #code}. */
public enum PixDocumentType implements model.AccountKind {
    CPF(1),
    CNPJ(2);

    public final int code;
    public final int value;

    PixDocumentType(int code) {
        this.code = code;
        this.value = code;
    }
}
