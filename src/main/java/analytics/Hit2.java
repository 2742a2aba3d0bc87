/*
 * Holds one hit whose id and timestamp are fixed at construction while its other fields stay
 * mutable.
 */
package analytics;

import java.util.HashMap;

public final class Hit2 {
	public final long hitId;
	public final long timestamp;

	public String clientId;
	public String sessionId;
	public String hitType;

	public HashMap params;

	public Hit2(long hitNumber, long timestamp) {
		this.hitId = hitNumber;
		this.timestamp = timestamp;
	}
}
