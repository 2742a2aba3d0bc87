package loaders;

import options.OptionsStore;

/** Reads what a store holds now, on the calling thread. */
public final class SyncLoader {
    private SyncLoader() {
    }

    public static Object load(OptionsStore store) {
        return store.current();
    }
}
