/*
 * Two location update modes with codes 1 and 2. fromCode and fromValue map a code back to its mode
 * and return null for any other code.
 */
package app.api;

public enum  LocationUpdateMode
{
	PRECISE(1),
	HOURLY(2);

	public final int code;

	public final int value;

	LocationUpdateMode(int code)
	{
		this.code = code;
		this.value = code;
	}

	public static LocationUpdateMode fromCode(int code)
	{
		switch (code)
		{
			case 1:
				return PRECISE;
			case 2:
				return HOURLY;
			default:
				return null;
		}
	}

	public static LocationUpdateMode fromValue(int code) {
		return fromCode(code);
	}
}
