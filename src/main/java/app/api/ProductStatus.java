/*
 * Four constants holding integer codes 1 to 4; none uses 0.
 */
package app.api;

public enum ProductStatus
{
	ACTIVE(1),
	USED(2),
	EXPIRED(3),
	CANCELLED(4);

	private ProductStatus(int code)
	{
		this.code = code;
	}

	public final int code;
}
