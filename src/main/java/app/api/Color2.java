/*
 * Four colours, each carrying a fixed integer code from 1 to 4.
 */
package app.api;

public enum Color2 {
	BLACK(1),
	WHITE(2),
	RED(3),
	YELLOW(4);

	public final int code;

	Color2(int c) {
		code = c;
	}
}
