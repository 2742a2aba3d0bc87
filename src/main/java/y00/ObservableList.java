package y00;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;

import subjects.ChangeListener;

/**
 * A list section whose items are kept in its ordering, each once (an order by its id: adding it
 * again takes the newer one in its place); each change is published on changes.
 */
public final class ObservableList extends AbstractCollection<Object> {
    /** The order items are kept in (a Comparator of the items), or null to keep them as added. */
    public final Object ordering;
    public final ArrayList<ListEntry> entries = new ArrayList<>();
    /** Emits the list after each change. */
    public final ChangeListener changes = new ChangeListener();

    public ObservableList(Object ordering) {
        this.ordering = ordering;
    }

    @SuppressWarnings("unchecked")
    public void addItem(Object value) {
        entries.removeIf(entry -> value instanceof app.api.Order && entry.value instanceof app.api.Order
                ? java.util.Objects.equals(((app.api.Order) entry.value).orderId, ((app.api.Order) value).orderId)
                : java.util.Objects.equals(entry.value, value));
        entries.add(new ListEntry(value));
        if (ordering instanceof Comparator) {
            Comparator<Object> order = (Comparator<Object>) ordering;
            entries.sort((a, b) -> order.compare(a.value, b.value));
        }
        changes.onNext(this);
    }

    /** Takes the item out; false when the list does not hold it. */
    public boolean remove(Object value) {
        for (int i = 0; i < entries.size(); i++) {
            if (entries.get(i).value.equals(value)) {
                entries.remove(i);
                changes.onNext(this);
                return true;
            }
        }
        return false;
    }

    public boolean contains(Object value) {
        for (ListEntry entry : entries) {
            if (entry.value.equals(value)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isEmpty() {
        return entries.isEmpty();
    }

    @Override
    public int size() {
        return entries.size();
    }

    /** The items, in the list's order. */
    @Override
    public Iterator<Object> iterator() {
        Iterator<ListEntry> it = entries.iterator();
        return new Iterator<Object>() {
            @Override
            public boolean hasNext() {
                return it.hasNext();
            }

            @Override
            public Object next() {
                return it.next().value;
            }

            @Override
            public void remove() {
                it.remove();
                changes.onNext(ObservableList.this);
            }
        };
    }
}
