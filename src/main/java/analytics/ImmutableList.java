/*
 * Provides a read-only, random-access List whose lookup, equality, hashing, iteration and sublists
 * are all built on the subclass's get and size. The index-based add, addAll, remove and set here
 * always throw UnsupportedOperationException. Equality and hashing follow the List contract, so
 * instances compare equal to any List holding equal elements in the same order. Sublists are views
 * that share this list, except for the full and empty ranges.
 */
package analytics;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * An immutable {@link List} implementation. Implementations must implement {@link #get} and
 * {@link #size}.
 */
public abstract class ImmutableList extends ImmutableCollection implements List, RandomAccess {

  /**
   * {@inheritDoc}
   *
   * @throws UnsupportedOperationException always
   */
  @Override
  public final void add(int index, Object element) {
    throw new UnsupportedOperationException();
  }

  /**
   * {@inheritDoc}
   *
   * @throws UnsupportedOperationException always
   */
  @Override
  public final boolean addAll(int index, Collection newElements) {
    throw new UnsupportedOperationException();
  }

  @Override
  public int copyInto(Object[] dst) {
    int size = size();
    for (int i = 0; i < size; i++) {
      dst[i] = get(i);
    }
    return size;
  }

  @Override
  public final boolean contains(Object object) {
    // Inherits indexOf's null rule, so contains(null) always returns false.
    return indexOf(object) >= 0;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof List)) {
      return false;
    }
    List<?> that = (List<?>) obj;
    int size = size();
    if (size != that.size()) {
      return false;
    }

    // A RandomAccess list is compared by position; any other list is walked with both iterators in
    // step.
    if (that instanceof RandomAccess) {
      for (int i = 0; i < size; i++) {
        Object mine = get(i);
        Object theirs = that.get(i);
        // Elements match when they are the same reference or mine.equals(theirs); a null element
        // here only matches null.
        if (mine != theirs && (mine == null || !mine.equals(theirs))) {
          return false;
        }
      }
      return true;
    } else {
      IndexedListIterator thisIterator = listIterator(0);
      Iterator<?> thatIterator = that.iterator();
      while (thisIterator.hasNext()) {
        if (!thatIterator.hasNext()) {
          return false;
        }
        Object mine = thisIterator.next();
        Object theirs = thatIterator.next();
        if (mine != theirs && (mine == null || !mine.equals(theirs))) {
          return false;
        }
      }
      // Equal only if the other iterator is also exhausted.
      return !thatIterator.hasNext();
    }
  }

  /**
   * {@inheritDoc}
   *
   * @throws IndexOutOfBoundsException {@inheritDoc}
   */
  @Override
  public ImmutableList subList(int fromIndex, int toIndex) {
    Operations.checkPositionIndexes(fromIndex, toIndex, size());
    int length = toIndex - fromIndex;
    // The full range, e.g. subList(0, size()), returns this list itself.
    if (length == size()) {
      return this;
    }
    switch (length) {
      case 0:
        // An empty range returns the shared EMPTY list, not a new view.
        return RegularImmutableList.EMPTY;
      default:
        // The view keeps this list plus a start offset and length, so no elements are copied.
        return new SubList(this, fromIndex, length);
    }
  }

  @Override
  public final int hashCode() {
    // Starts at 1 and folds each element as 31 * h + hash; elements with hashes 2 and 3 give (31 *
    // 1 + 2) * 31 + 3 = 1026.
    int hashCode = 1;
    int n = size();
    for (int i = 0; i < n; i++) {
      hashCode = 31 * hashCode + get(i).hashCode();
    }

    return hashCode;
  }

  @Override
  public final IndexedListIterator listIterator(int index) {
    Operations.checkPositionIndex(index, size());
    if (isEmpty()) {
      // Every empty list shares the one EMPTY_ITERATOR instead of allocating.
      return EMPTY_ITERATOR;
    }
    return new IndexedListIterator(this, index);
  }

  @Override
  public final int indexOf(Object object) {
    // Null is never found, so the result is -1 without scanning.
    if (object == null) {
      return -1;
    }
    int size = size();
    for (int i = 0; i < size; i++) {
      if (object.equals(get(i))) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public final Iterator iterator() {
    return listIterator(0);
  }

  @Override
  public final int lastIndexOf(Object object) {
    if (object == null) {
      return -1;
    }
    // Scans from the end, so the last matching index is returned.
    for (int i = size() - 1; i >= 0; i--) {
      if (object.equals(get(i))) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public final ListIterator listIterator() {
    return listIterator(0);
  }

  /**
   * {@inheritDoc}
   *
   * @throws UnsupportedOperationException always
   */
  @Override
  public final Object remove(int index) {
    throw new UnsupportedOperationException();
  }

  /**
   * {@inheritDoc}
   *
   * @throws UnsupportedOperationException always
   */
  @Override
  public final Object set(int index, Object element) {
    throw new UnsupportedOperationException();
  }

  /**
   * Shared iterator over EMPTY at position 0, returned by listIterator for any empty list.
   */
  public static final IndexedListIterator EMPTY_ITERATOR = new IndexedListIterator(RegularImmutableList.EMPTY, 0);

}
