// Stand-in for androidx ViewModelStore (minified as n1_2): view models by key, cleared with their owner.
package androidx.lifecycle;

import java.util.HashMap;

public class n1_2 {
    final HashMap<String, ViewModel> map = new HashMap<>();

    public final ViewModel get(String key) {
        return map.get(key);
    }

    public final void put(String key, ViewModel viewModel) {
        ViewModel old = map.put(key, viewModel);
        if (old != null && old != viewModel) old.clear();
    }

    public final void clear() {
        for (ViewModel vm : map.values()) vm.clear();
        map.clear();
    }
}
