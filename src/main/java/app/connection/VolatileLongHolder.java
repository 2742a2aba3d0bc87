/*
 * A mutable Long cell whose volatile field makes each write visible to other threads; it holds
 * null until set.
 */
package app.connection;

public final class VolatileLongHolder {
	public volatile Long value;
}
