/*
 * Four constants, each holding a fixed integer code from 0 to 3.
 */
package app.api;

public enum PaymentTrigger
{
	ALWAYS(0),
	AFTER_STARTED(1),
	AFTER_FINISHED(2),
	AT_MANUAL_PAYMENT(3);

	private PaymentTrigger(int code)
	{
		this.code = code;
	}

	public final int code;
}
