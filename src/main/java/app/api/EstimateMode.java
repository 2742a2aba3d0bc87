/*
 * Three constants, each storing a fixed integer code from 0 to 2.
 */
package app.api;

public enum EstimateMode
{
	BEST_GUESS(0),
	PESSIMISTIC(1),
	OPTIMISTIC(2);

	private EstimateMode(int code)
	{
		this.code = code;
	}

	public final int code;
}
