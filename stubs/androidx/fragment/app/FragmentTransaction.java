// Stand-in for androidx FragmentTransaction: add, replace and remove, run on commit.
package androidx.fragment.app;

import java.util.ArrayList;

public class FragmentTransaction {
    private final t0_2 manager;
    private final ArrayList<Runnable> ops = new ArrayList<>();

    FragmentTransaction(t0_2 manager) {
        this.manager = manager;
    }

    public FragmentTransaction add(int containerId, x_2 fragment) {
        return add(containerId, fragment, null);
    }

    public FragmentTransaction add(int containerId, x_2 fragment, String tag) {
        ops.add(() -> manager.add(fragment, containerId, tag));
        return this;
    }

    public FragmentTransaction add(x_2 fragment, String tag) {
        return add(0, fragment, tag);
    }

    public FragmentTransaction replace(int containerId, x_2 fragment) {
        return replace(containerId, fragment, null);
    }

    public FragmentTransaction replace(int containerId, x_2 fragment, String tag) {
        ops.add(() -> {
            for (x_2 f : new ArrayList<>(manager.added)) if (f.containerId == containerId) manager.remove(f);
            manager.add(fragment, containerId, tag);
        });
        return this;
    }

    public FragmentTransaction remove(x_2 fragment) {
        ops.add(() -> manager.remove(fragment));
        return this;
    }

    public int commit() {
        manager.pending.addAll(ops);
        manager.host.getWindow().getDecorView().post(() -> manager.A(true));
        // Always 0 here, where FragmentTransaction returns a negative number when nothing was
        // added to the back stack.
        return 0;
    }

    public void commitNow() {
        for (Runnable r : ops) r.run();
    }
}
