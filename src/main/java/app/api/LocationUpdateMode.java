package app.api;

public enum  LocationUpdateMode
{
	PRECISE(1),
	HOURLY(2);

	public final int code;

	LocationUpdateMode(int code)
	{
		this.code = code;
	}

	public static LocationUpdateMode fromCode(int code)
	{
		switch (code)
		{
			case 1:
				return PRECISE;
			case 2:
				return HOURLY;
			// Unknown codes return null rather than throwing.
			default:
				return null;
		}
	}

}
