package app.navstore;

import navinfo.NavigationInfo;

/** Holds the last navigation info that the app was opened with, until it is taken. */
public class NavigationStore {
    private NavigationInfo saved;

    /** Completes once the info is held. */
    public z60.a_2 save(NavigationInfo info) {
        return u9.i_2.t(new i70.g_2(new NavigationSaveAction(this, info, 0), 2));
    }

    public synchronized void put(NavigationInfo info) {
        saved = info;
    }

    /** The held info, or null; it is held no longer. */
    public synchronized NavigationInfo take() {
        NavigationInfo info = saved;
        saved = null;
        return info;
    }
}
