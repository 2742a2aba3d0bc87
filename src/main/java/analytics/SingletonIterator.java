/*
 * Yields its one value a single time: the first next sets consumed, after which hasNext is false
 * and next throws NoSuchElementException.
 */
package analytics;

import java.util.NoSuchElementException;

/**
 * Iterator over a single element.
 */
public final class SingletonIterator extends UnmodifiableIterator {
	public final Object value;
	public boolean consumed;

	public SingletonIterator(Object value) {
		this.value = value;
	}

	@Override
	public final boolean hasNext() {
		return !consumed;
	}

	@Override
	public final Object next() {
		if (consumed) {
			throw new NoSuchElementException();
		}
		consumed = true;
		return value;
	}
}
