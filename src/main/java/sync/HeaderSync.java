package sync;

import java.util.List;

/**
 * Syncs the request headers: the entries each new set of headers is applied to, and the store the
 * headers are saved in once every entry has taken them.
 */
public final class HeaderSync {
    public final List entries;
    public final Object headerStore;

    public HeaderSync(List entries, Object headerStore) {
        this.entries = entries;
        this.headerStore = headerStore;
    }
}
