package app.filter;

import subjects.ValueSubject;

/**
 * A cache as its readers follow it: the key of its current contents and the stream of the keys it
 * changes to.
 */
public class ObservedCache {
    public final ValueSubject<Object> source = ValueSubject.create();
    /** Nothing loaded yet: no contents. */
    public Object key = java.util.Collections.emptyMap();
}
