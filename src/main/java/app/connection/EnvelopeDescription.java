/*
 * Describes an envelope lazily: get builds the text only when called. It labels the envelope a
 * response when kind is 0 and a message for any other kind, then appends the envelope, its id and
 * the reply flag.
 */
package app.connection;

import proto.Message2;

import java.util.function.Supplier;

public final class EnvelopeDescription implements Supplier {
	public final int kind;
	public final Message2 envelope;
	public final long envelopeId;
	public final boolean replyRequired;

	public EnvelopeDescription(Message2 envelope, long envelopeId, boolean replyRequired, int kind) {
		this.kind = kind;
		this.envelope = envelope;
		this.envelopeId = envelopeId;
		this.replyRequired = replyRequired;
	}

	@Override
	public Object get() {
		switch (kind) {
			case 0:
				return "Envelope response: " + this.envelope + " envelopeId=" + this.envelopeId + " replyRequired=" + this.replyRequired;
			default:
				return "Envelope message: " + this.envelope + " envelopeId=" + this.envelopeId + " replyRequired=" + this.replyRequired;
		}
	}
}
