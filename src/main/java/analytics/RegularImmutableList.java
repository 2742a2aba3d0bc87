/*
 * Immutable list backed by an array; only the first size slots of elements count, starting at
 * offset zero, and EMPTY holds a zero-length array.
 */
package analytics;

import java.util.Objects;

public final class RegularImmutableList extends ImmutableList {
	public static final RegularImmutableList EMPTY = new RegularImmutableList(new Object[0], 0);
	public final transient Object[] elements;
	public final transient int size;

	public RegularImmutableList(Object[] elements, int size) {
		this.elements = elements;
		this.size = size;
	}

	@Override
	public final int copyInto(Object[] other) {
		// Copies exactly size elements to the start of other and returns that count, so other
		// needs at least size slots.
		System.arraycopy(this.elements, 0, other, 0, this.size);
		return size;
	}

	@Override
	public final int internalSize() {
		return size;
	}

	@Override
	public final int internalOffset() {
		return 0;
	}

	@Override
	public final Object[] internalArray() {
		return elements;
	}

	@Override
	public final Object get(int index) {
		// Bounds are checked against size, not the array length, and a null slot throws instead of
		// being returned.
		Operations.checkIndex(index, this.size);
		Object element = this.elements[index];
		Objects.requireNonNull(element);
		return element;
	}

	@Override
	public final int size() {
		return this.size;
	}
}
