/*
 * Wraps one ClientEtaMessage as the payload, takes its etaId as the owner, and fills items with
 * one ChatMessageWrapper per driver session, in list order.
 */
package app.messages;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import app.api.ClientEtaMessage;
import app.api.DriverSession;
import app.model.EntityId;

public final class ConversationWrapper extends MessageWrapper {
	public final ArrayList items = new ArrayList();
	public final EntityId owner;

	public ConversationWrapper(final ClientEtaMessage driverSessions) {
		this.payload = driverSessions;
		this.owner = driverSessions.etaId;
		final List messages = driverSessions.driverSessions;
		// A null session list leaves items empty instead of failing.
		final Iterable driverSession = (messages != null) ? messages : Collections.EMPTY_LIST;
		final Iterator iterator = driverSession.iterator();
		while (iterator.hasNext()) {
			this.items.add(new ChatMessageWrapper((DriverSession) iterator.next()));
		}
	}
}
