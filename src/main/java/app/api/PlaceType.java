package app.api;

/**
 * Codes start at 1, and no constant has code 0.
 */
public enum PlaceType {

	HOME(1),
	WORK(2),
	FAVOURITE(3),
	EAT_OUT(4),
	SHOP(5),
	WORK_OUT(6);

	public final int code;

	/** The constant's name in lower case, as place data names the type. */
	public final String key;

	PlaceType(int i) {
		code = i;
		key = name().toLowerCase(java.util.Locale.ROOT);
	}
}
