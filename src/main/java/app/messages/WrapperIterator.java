/*
 * Iterates the values of a HashMap of MessageWrapper and skips those marked deleted, keeping one
 * live wrapper fetched ahead. The constructor and each next call run advance, which clears the
 * lookahead and scans forward to the next wrapper that is not deleted. Order is whatever the map
 * yields.
 */
package app.messages;

import java.util.HashMap;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class WrapperIterator implements Iterator {
	public final Iterator values;
	public boolean ready;
	/** The same as ready, under the name the trips screen reads: whether another wrapper follows. */
	public boolean hasMore;
	public MessageWrapper next;

	public WrapperIterator(final HashMap wrapperMap) {
		this.values = wrapperMap.values().iterator();
		this.advance();
	}

	public final void advance() {
		this.ready = false;
		this.hasMore = false;
		this.next = null;
		while (true) {
			final Iterator values = this.values;
			if (!values.hasNext()) {
				break;
			}
			final MessageWrapper next = (MessageWrapper) values.next();
			// The flag is checked only when a wrapper is fetched ahead, so one marked deleted
			// afterwards is still returned.
			if (!next.deleted) {
				this.ready = true;
				this.hasMore = true;
				this.next = next;
				break;
			}
		}
	}

	@Override
	public final boolean hasNext() {
		return this.ready;
	}

	@Override
	public final Object next() {
		final MessageWrapper next = this.next;
		if (next == null) {
			throw new NoSuchElementException();
		}
		this.advance();
		return next;
	}
}
