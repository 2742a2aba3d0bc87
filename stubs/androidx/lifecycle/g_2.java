// Stand-in for androidx MediatorLiveData as the coroutine live data builds on it (minified as g_2;
// m_2 is its block runner): a live data that follows sources while it is active.
package androidx.lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;

public class g_2 extends n0 {
    /** Runner of the block that produces the values. */
    public Object m_2;
    private final LinkedHashMap<j0_2, Observer> sources = new LinkedHashMap<>();

    public void addSource(j0_2 source, Observer onChanged) {
        if (sources.putIfAbsent(source, onChanged) == null && hasActiveObservers()) source.observeForever(onChanged);
    }

    public void removeSource(j0_2 source) {
        Observer o = sources.remove(source);
        if (o != null) source.removeObserver(o);
    }

    /** Drops every source. */
    public void clearSource() {
        for (Map.Entry<j0_2, Observer> e : sources.entrySet()) e.getKey().removeObserver(e.getValue());
        sources.clear();
    }

    @Override
    protected void onActive() {
        for (Map.Entry<j0_2, Observer> e : sources.entrySet()) e.getKey().observeForever(e.getValue());
    }

    @Override
    protected void onInactive() {
        for (Map.Entry<j0_2, Observer> e : sources.entrySet()) e.getKey().removeObserver(e.getValue());
    }
}
