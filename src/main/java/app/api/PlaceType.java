package app.api;

/**
 * Codes start at 1, and no constant has code 0.
 */
public enum PlaceType {

	HOME(1),
	WORK(2);

	public final int code;

	PlaceType(int i) {
		code = i;
	}
}
