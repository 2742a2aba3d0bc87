/*
 * Common base for message wrappers: an untyped payload, a timestamp, and a deleted flag that
 * WrapperIterator uses to skip entries.
 */
package app.messages;

import analytics.StringFormatter;

import proto.Message2;

public abstract class MessageWrapper {
	public boolean deleted;
	public long timestamp;
	public Object payload;

	public void setPayload(final Message2 message) {
		this.payload = message;
	}

	@Override
	public String toString() {
		return StringFormatter.concat("MessageWrapper<", String.valueOf(this.payload), ">");
	}
}
