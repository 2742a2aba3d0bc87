package app.navstore;

import navinfo.NavigationInfo;

/** The action that puts a navigation info into its store. kind 0 is the only one callers make. */
public final class NavigationSaveAction implements c70.a_2 {
    public final NavigationStore store;
    public final NavigationInfo info;
    public final int kind;

    public NavigationSaveAction(NavigationStore store, NavigationInfo info, int kind) {
        this.store = store;
        this.info = info;
        this.kind = kind;
    }

    @Override
    public void run() {
        store.put(info);
    }
}
