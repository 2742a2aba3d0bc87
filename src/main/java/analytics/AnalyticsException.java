/*
 * Checked exception that carries only a detail message.
 */
package analytics;

public final class AnalyticsException extends Exception {
	public AnalyticsException(String s) {
		super(s);
	}
}
