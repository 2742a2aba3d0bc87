// Stand-in for androidx MenuHostHelper: the menu providers of a host (field b, as callers name it).
package androidx.core.view;

import java.util.concurrent.CopyOnWriteArrayList;

public class MenuHostHelper {
    public final CopyOnWriteArrayList<Object> b = new CopyOnWriteArrayList<>();
    private final Runnable onInvalidate;

    public MenuHostHelper(Runnable onInvalidate) {
        this.onInvalidate = onInvalidate;
    }

    public void addMenuProvider(Object provider) {
        b.add(provider);
        onInvalidate.run();
    }

    public void removeMenuProvider(Object provider) {
        b.remove(provider);
        onInvalidate.run();
    }
}
