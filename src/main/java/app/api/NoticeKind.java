/*
 * Notice categories, each tied to a fixed integer code from 1 to 3.
 */
package app.api;

public enum NoticeKind {

	GENERAL(1),
	PROMO(2),
	INSTRUCTION(3),;

    NoticeKind(final int code) {
        this.code = code;
    }

    public final int code;

}
