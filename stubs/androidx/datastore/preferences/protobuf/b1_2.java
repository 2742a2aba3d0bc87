// Stand-in for the key iterator of a sorted multiset (minified as b1_2): walks the collection's keys in
// order and removes the last one through the collection's own iterator.
package androidx.datastore.preferences.protobuf;

import java.util.Iterator;

public final class b1_2 implements Iterator<Object> {
    private final Iterator<?> keys;

    public b1_2(Iterable<?> tree) {
        this.keys = tree.iterator();
    }

    @Override
    public boolean hasNext() {
        return keys.hasNext();
    }

    @Override
    public Object next() {
        return keys.next();
    }

    @Override
    public void remove() {
        keys.remove();
    }
}
